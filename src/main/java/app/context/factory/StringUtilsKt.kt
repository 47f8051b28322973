/*
 * Extensions that treat null, an empty string or the text "null" in any case alike, mapping them
 * to null, "ungraded" or "no_duration".
 */
package app.context.factory

fun String?.emptyToNull(): String?
{
    if (equals("null", true) || isNullOrEmpty())
    {
        return null
    }
    return this
}

fun String?.orUngraded(): String
{
    if (equals("null", true) || isNullOrEmpty())
    {
        return "ungraded"
    }
    return this
}

fun String?.orNoDuration(): String
{
    if (equals("null", true) || isNullOrEmpty())
    {
        return "no_duration"
    }
    return this
}
