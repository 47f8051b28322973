/*
 * Implemented by BushwalkingDuration and GameSubFilter: a query value, a label resource and a
 * value function.
 */
package app.map.filter

interface SubFilter {

    val value: String
    val labelId: Int
    val valueProvider: (SubFilter) -> String
}
