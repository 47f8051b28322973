/*
 * Keeps the full generic type List<AttributionInformation> at runtime so Gson can deserialise the
 * license JSON into it.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.attribution

import au.gov.belleren.dewlp.ffmv.jalvania.model.attribution.AttributionInformation
import com.google.gson.reflect.TypeToken

class AttributionListToken : TypeToken<List<AttributionInformation>>()
