/*
 * Pairs a multipart part name with an optional file path.
 */
package app.feedback.model

class FilePart constructor(aPartName: String, aFilePath: String?){

	val partName: String
	val filePath: String?

	init {
		this.partName = aPartName
		this.filePath = aFilePath
	}
}
