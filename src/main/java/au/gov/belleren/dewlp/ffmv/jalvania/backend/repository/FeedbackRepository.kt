/*
 * Repository contract that sends form fields plus file parts as one feedback submission and
 * returns a string wrapped in DataResult.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.repository

import app.feedback.model.FilePart
import app.feedback.model.FormField
import repolizer.DataResult

/**
 * Built by MapDataSource.create from Generated_FeedbackRepository.
 */
interface FeedbackRepository {

    fun sendFeedback(inputApp: List<FormField>, inputApp2: List<FilePart>): DataResult<String>
}
