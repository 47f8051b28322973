/*
 * Holds a text form field's name and value for upload.
 */
package app.feedback.model

class FormField constructor(fieldName: String, fieldValue: String){

	val name: String
	val value: String

	init {
		this.name = fieldName
		this.value = fieldValue
	}
}
