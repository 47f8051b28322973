package au.gov.belleren.dewlp.ffmv.jalvania.backend.repository

import androidx.lifecycle.LiveData
import au.gov.belleren.dewlp.ffmv.jalvania.model.line.Line
import repolizer.DataResult

/**
 * Built by MapDataSource.create from Generated_LineRepository.
 * The type arguments of the feature-collection fetch default to the kinds the map shows.
 */
interface LineRepository {

    fun deselectLines(): DataResult<List<Line>>

    fun getLines(type: String? = "trackline"): DataResult<List<Line>>

    fun getLinesWithFeatureId(featureId: String?): DataResult<List<Line>>

    fun getSelectedLinesFromStorage(): LiveData<List<Line>>

    fun insertLines(lines: List<Line>): DataResult<List<Line>>

    fun selectLine(featureId: String?): DataResult<List<Line>>
}
