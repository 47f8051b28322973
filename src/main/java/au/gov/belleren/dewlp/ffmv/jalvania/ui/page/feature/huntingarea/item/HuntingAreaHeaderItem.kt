/*
 * Reuses the parent preview item for this header row, passing the resolver and hunting area to it
 * as given.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.item

import au.gov.belleren.dewlp.ffmv.jalvania.model.hunting.HuntingArea
import app.map.preview.HuntingAreaPreviewItem
import app.resource.access.ResourceResolver

class HuntingAreaHeaderItem(resourceAccessor: ResourceResolver, huntingArea: HuntingArea)
    : HuntingAreaPreviewItem(
    resourceAccessor,
    huntingArea
)
