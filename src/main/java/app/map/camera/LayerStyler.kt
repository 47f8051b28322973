/*
 * Builds and updates Mapbox style properties for a fixed set of map layers, each identified by a
 * MapLayerType id. onInit creates every layer once with its starting properties, wraps each in
 * ZoomLayerVisibility and publishes the list through the layers LiveData. The layers reach the map
 * only through whoever observes that LiveData. The public style methods rebuild property lists
 * with the private builders and pass them to applyLayerProperties, which waits for the loaded
 * style and sets them on the layer found by id. Selection works by matching a feature id inside
 * data-driven expressions: a base layer hides the chosen id, and its selected twin draws only that
 * id.
 */
package app.map.camera

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.map.layer.ZoomLayerVisibility
import app.map.model.FeatureKind
import app.map.model.MapLayerType
import app.resource.access.ResourceResolver
import app.viewmodel2.BaseViewModel
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util.MapStyleFactory
import au.gov.belleren.ffm.mte.android.R
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.expressions.Expression
import com.mapbox.mapboxsdk.style.layers.CircleLayer
import com.mapbox.mapboxsdk.style.layers.FillLayer
import com.mapbox.mapboxsdk.style.layers.LineLayer
import com.mapbox.mapboxsdk.style.layers.Property
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.PropertyValue

/**
 * The builders read colours and dimensions through resourceAccessor each time they run, and take
 * image-name match stops from mapExpressionHelper. Apart from the layers LiveData, the class keeps
 * no state of its own between calls.
 */
class LayerStyler(
    private val resourceAccessor: ResourceResolver,
    private val mapExpressionHelper: MapStyleFactory) : BaseViewModel() {

    /**
     * onInit fills this with the complete list of initial layers. The public style methods never
     * write to it, so later restyling reaches the map only through MapboxMap and not through this
     * LiveData.
     */
    val layers: MutableLiveData<List<ZoomLayerVisibility>> = MutableLiveData()

    /**
     * A Style.OnStyleLoaded callback that holds a layer id and a prepared property list until
     * Mapbox hands over the loaded Style.
     */
    private class LayerFillCallback(
        private val layerId: String,
        private val properties: ArrayList<PropertyValue<*>>) : Style.OnStyleLoaded {
        override fun onStyleLoaded(it: Style) {
            // getLayer returns null when no layer with this id has been added to the style, for
            // example before the layers built in onInit have been attached.
            val layer = it.getLayer(layerId)
            // With the ?. call, a missing layer makes this a silent no-op: the properties are
            // dropped and nothing retries them later. Spreading to a typed array matches the
            // vararg setProperties signature.
            layer?.setProperties(*properties.toTypedArray())
        }
    }

    //======================= generic methods ===================================================================

    private fun applyLayerProperties(mapboxMap: MapboxMap, layerId: String, properties: ArrayList<PropertyValue<*>>) {
        // Every public style method goes through here. The change is applied to the live layer
        // only once getStyle delivers a loaded Style. Properties left out of the list keep their
        // current values on the layer, so a list without a visibility entry never shows or hides
        // anything.
        mapboxMap.getStyle(LayerFillCallback(layerId, properties))
    }

    /**
     * Cluster bubble style for symbol layers whose features carry point_count: a shared
     * "cluster_image" icon with the count as white text on top. Text ignores placement and both
     * text and icon may overlap, so crowded cluster bubbles are still drawn.
     */
    private fun buildClusterProperties(visible: Boolean = true): ArrayList<PropertyValue<*>> {
        val properties = ArrayList<PropertyValue<*>>()
        properties.add(PropertyFactory.iconImage("cluster_image"))
        // point_count is numeric in a clustered source, so it is converted with
        // Expression.toString before use as a label. For example, a cluster of 12 points shows the
        // text "12".
        properties.add(PropertyFactory.textField(Expression.toString(Expression.get("point_count"))))
        properties.add(PropertyFactory.textSize(resourceAccessor.getDimension(R.dimen.cluster_label_text_size)))
        properties.add(PropertyFactory.textColor(Color.WHITE))
        properties.add(PropertyFactory.textIgnorePlacement(true))
        properties.add(PropertyFactory.textAllowOverlap(true))
        properties.add(PropertyFactory.iconAllowOverlap(true))
        properties.add(PropertyFactory.textFont(arrayOf("VIC SemiBold", "Open Sans Regular")))
        // Every builder that takes visible maps it the same way: true gives Property.VISIBLE, and
        // false gives Property.NONE, which hides the layer without removing it from the style.
        properties.add(PropertyFactory.visibility(if (visible) Property.VISIBLE else Property.NONE))
        return properties
    }

    /**
     * Icons for unclustered start-site features, picked by activity_type from the track style
     * stops for the "image_default" variant. Any activity type without a stop gets the literal
     * "none" as its image name. This builder uses the selected-layer offset dimensions, not the
     * default ones.
     */
    private fun buildActivityIconProperties(visible: Boolean = true): ArrayList<PropertyValue<*>> {
        val properties = ArrayList<PropertyValue<*>>()
        // Expression.match(input, default, stops) returns the output of the stop whose label
        // equals the input, and the default when no label does.
        properties.add(PropertyFactory.iconImage(Expression.match(Expression.get("activity_type"), Expression.literal("none"), *mapExpressionHelper.buildTrackStyles("image_default"))))
        properties.add(PropertyFactory.iconOffset(arrayOf(resourceAccessor.getDimension(R.dimen.selected_layer_image_offset_x), resourceAccessor.getDimension(R.dimen.selected_layer_image_offset_y))))
        properties.add(PropertyFactory.iconAllowOverlap(true))
        properties.add(PropertyFactory.visibility(if (visible) Property.VISIBLE else Property.NONE))
        return properties
    }

    /**
     * Solid line style for MY_TRACK_LINE_LAYER. Round caps and joins keep the corners of the
     * recorded path smooth at the width taken from resources.
     */
    private fun buildTrackLineProperties(): ArrayList<PropertyValue<*>> {
        val properties = ArrayList<PropertyValue<*>>()
        properties.add(PropertyFactory.lineColor(resourceAccessor.getColor(R.color.solid_line_color)))
        properties.add(PropertyFactory.lineCap(Property.LINE_CAP_ROUND))
        properties.add(PropertyFactory.lineJoin(Property.LINE_JOIN_ROUND))
        properties.add(PropertyFactory.lineWidth(resourceAccessor.getDimension(R.dimen.my_track_location_tracking_line_width)))
        return properties
    }

    /**
     * Same shape as buildActivityIconProperties, but keyed on poi_type and using the stops from
     * buildImageStyles. It styles the unclustered my-track features.
     */
    private fun buildPoiIconProperties(visible: Boolean = true): ArrayList<PropertyValue<*>> {
        val properties = ArrayList<PropertyValue<*>>()
        properties.add(PropertyFactory.iconImage(Expression.match(Expression.get("poi_type"), Expression.literal("none"), *mapExpressionHelper.buildImageStyles())))
        properties.add(PropertyFactory.iconOffset(arrayOf(resourceAccessor.getDimension(R.dimen.selected_layer_image_offset_x), resourceAccessor.getDimension(R.dimen.selected_layer_image_offset_y))))
        properties.add(PropertyFactory.iconAllowOverlap(true))
        properties.add(PropertyFactory.visibility(if (visible) Property.VISIBLE else Property.NONE))
        return properties
    }

    /**
     * A minimal POI symbol style with no offset and no visibility entry. Each timeline layer in
     * onInit appends its own visibility after these entries, and the camera layer also appends an
     * offset.
     */
    private fun buildPoiSymbolProperties(): ArrayList<PropertyValue<*>> {
        val properties = ArrayList<PropertyValue<*>>()
        properties.add(PropertyFactory.iconImage(Expression.match(Expression.get("poi_type"), Expression.literal("none"), *mapExpressionHelper.buildImageStyles())))
        properties.add(PropertyFactory.iconAllowOverlap(true))
        return properties
    }

    /**
     * Base relic/POI style. The outer match on id is the selection mechanism. Every feature falls
     * through to the inner match on feature_type (audio stops, "image_default" variant), except
     * the one whose id equals the argument. That feature gets "none" and vanishes here while
     * SELECTED_RELIC_POI_LAYER draws it. With the default "-1", no feature is hidden unless one
     * really has id "-1".
     */
    private fun buildRelicPoiProperties(id: String = "-1", visible: Boolean = true): ArrayList<PropertyValue<*>> {
        val properties = ArrayList<PropertyValue<*>>()
        properties.add(PropertyFactory.iconImage(Expression.match(Expression.get("id"), Expression.match(Expression.get("feature_type"), Expression.literal("none"), *mapExpressionHelper.buildAudioStyles("image_default")), Expression.stop(id, Expression.literal("none")))))
        properties.add(PropertyFactory.iconOffset(arrayOf(resourceAccessor.getDimension(R.dimen.default_layer_image_offset_x), resourceAccessor.getDimension(R.dimen.default_layer_image_offset_y))))
        properties.add(PropertyFactory.iconAllowOverlap(true))
        properties.add(PropertyFactory.visibility(if (visible) Property.VISIBLE else Property.NONE))
        return properties
    }

    /**
     * Base style for assets and huts, using the same hide-the-chosen-id scheme as
     * buildRelicPoiProperties. Inside it, feature_type "asset" picks an image by asset_type from
     * the site stops, "hut" always uses "hut_image_default", and any other type gets "none". Icon
     * overlap is off here, unlike the other icon builders, so Mapbox may drop icons on this layer
     * that collide with other symbols.
     */
    private fun buildSmallFeatureProperties(id: String = "-1", visible: Boolean = true): ArrayList<PropertyValue<*>> {
        val properties = ArrayList<PropertyValue<*>>()
        // Trace with id "3": a hut with id "7" matches no id stop, falls to the inner match and
        // shows "hut_image_default". Called with id "7", the same hut shows "none".
        properties.add(PropertyFactory.iconImage(Expression.match(Expression.get("id"), Expression.match(Expression.get("feature_type"), Expression.literal("none"), *arrayOf(Expression.stop("asset", Expression.match(Expression.get("asset_type"), Expression.literal("none"), *mapExpressionHelper.buildSiteStyles("image_default"))), Expression.stop("hut", Expression.literal("hut_image_default")))), Expression.stop(id, Expression.literal("none")))))
        properties.add(PropertyFactory.iconOffset(arrayOf(resourceAccessor.getDimension(R.dimen.default_layer_image_offset_x), resourceAccessor.getDimension(R.dimen.default_layer_image_offset_y))))
        properties.add(PropertyFactory.iconAllowOverlap(false))
        properties.add(PropertyFactory.visibility(if (visible) Property.VISIBLE else Property.NONE))
        return properties
    }

    /**
     * Base start-site style keyed on activity_type with the "image_default" track stops. The
     * feature whose id equals the argument renders as "none", so SELECTED_TRACK_START_SITE_LAYER
     * can show it instead. There is no visibility entry, so restyling through styleSelectedFeature
     * leaves the layer's current visibility unchanged.
     */
    private fun buildTrackStartSiteProperties(id: String = "-1"): ArrayList<PropertyValue<*>> {
        val properties = ArrayList<PropertyValue<*>>()
        properties.add(PropertyFactory.iconImage(Expression.match(Expression.get("id"), Expression.match(Expression.get("activity_type"), Expression.literal("none"), *mapExpressionHelper.buildTrackStyles("image_default")), Expression.stop(id, Expression.literal("none")))))
        properties.add(PropertyFactory.iconOffset(arrayOf(resourceAccessor.getDimension(R.dimen.default_layer_image_offset_x), resourceAccessor.getDimension(R.dimen.default_layer_image_offset_y))))
        properties.add(PropertyFactory.iconAllowOverlap(true))
        return properties
    }

    /**
     * Circle style for the vertices of the region being edited: a white stroke, a fill colour from
     * resources and a radius chosen per feature by region_id. Only features whose region_id equals
     * the argument get the clicked radius. All others use the default radius, and so does every
     * feature when the default "no_region" is passed.
     */
    private fun buildEditRegionPointProperties(regionId: String = "no_region"): ArrayList<PropertyValue<*>> {
        val properties = ArrayList<PropertyValue<*>>()
        properties.add(PropertyFactory.circleStrokeColor(Color.WHITE))
        properties.add(PropertyFactory.circleStrokeWidth(resourceAccessor.getDimension(R.dimen.offline_region_shape_circle_stroke_width)))
        properties.add(PropertyFactory.circleColor(resourceAccessor.getColor(R.color.offline_edit_region_point_layer_background_color)))
        properties.add(
            PropertyFactory.circleRadius(Expression.match(Expression.get("region_id"),
                Expression.literal(resourceAccessor.getDimension(R.dimen.offline_region_shape_default_circle_radius)),
                Expression.stop(regionId, Expression.literal(resourceAccessor.getDimension(R.dimen.offline_region_shape_clicked_circle_radius)))
        )))
        return properties
    }

    /**
     * isEditing swaps both the colour and the width to their edit variants, so existing-region
     * outlines look different while a region is being edited. The false branch is what onInit
     * uses.
     */
    private fun buildExistingRegionLineProperties(isEditing: Boolean = false): ArrayList<PropertyValue<*>> {
        val properties = ArrayList<PropertyValue<*>>()
        if (isEditing) {
            properties.add(PropertyFactory.lineColor(resourceAccessor.getColor(R.color.offline_existing_region_line_layer_background_color_edit)))
            properties.add(PropertyFactory.lineWidth(resourceAccessor.getDimension(R.dimen.offline_region_line_width_edit)))
        }
        else {
            properties.add(PropertyFactory.lineColor(resourceAccessor.getColor(R.color.offline_existing_region_line_layer_background_color)))
            properties.add(PropertyFactory.lineWidth(resourceAccessor.getDimension(R.dimen.offline_region_line_width)))
        }
        return properties
    }

    /**
     * Only the fill colour depends on isEditing. Visibility and every other property of the
     * polygon layer are left untouched.
     */
    private fun buildExistingRegionPolygonProperties(isEditing: Boolean = false): ArrayList<PropertyValue<*>> {
        val properties = ArrayList<PropertyValue<*>>()
        properties.add(
            if (isEditing) PropertyFactory.fillColor(resourceAccessor.getColor(R.color.offline_existing_region_polygon_layer_background_color_edit))
            else PropertyFactory.fillColor(resourceAccessor.getColor(R.color.offline_existing_region_polygon_layer_background_color))
        )
        return properties
    }

    /**
     * Fill for hunting areas. With filterAreas, the caller sets the colour per featureId and every
     * unlisted area is transparent. Without them, each area is coloured by its closed property.
     * Visibility defaults to false here, but both public callers pass an explicit value.
     */
    private fun buildHuntingFillProperties(visible: Boolean = false,
                                           filterAreas: List<Expression.Stop> = emptyList()
    ): ArrayList<PropertyValue<*>> {
        val properties = ArrayList<PropertyValue<*>>()

        if (filterAreas.isNotEmpty()) {
            // The stops come straight from the caller, so their labels must be featureId values
            // and their outputs colours. An empty list never reaches this branch, because
            // emptiness selects the closed-based branch instead.
            properties.add(PropertyFactory.fillColor(Expression.match(Expression.get("featureId"), Expression.color(Color.TRANSPARENT), *filterAreas.toTypedArray())))
        } else {
            // Only a closed value equal to the string "true" selects the closed colour. Any other
            // value, or a missing property, gets the default colour.
            properties.add(PropertyFactory.fillColor(Expression.match(
                Expression.get("closed"),
                Expression.color(resourceAccessor.getColor(R.color.huntingarea_selection_layer_background_color_default)),
                Expression.stop(Expression.literal("true"), Expression.color(resourceAccessor.getColor(R.color.huntingarea_selection_layer_closed_background_color_default)))
            )))
        }

        properties.add(PropertyFactory.visibility(if (visible) Property.VISIBLE else Property.NONE))
        return properties
    }

    /**
     * Outline counterpart of buildHuntingFillProperties, with the same two branches but line
     * colours. The fill and outline decide separately which areas are transparent, so matching
     * stop lists are needed for both to agree.
     */
    private fun buildHuntingLineProperties(visible: Boolean = false,
                                           filterAreas: List<Expression.Stop> = emptyList()
    ): ArrayList<PropertyValue<*>> {
        val properties = ArrayList<PropertyValue<*>>()

        if (filterAreas.isNotEmpty()) {
            properties.add(PropertyFactory.lineColor(Expression.match(Expression.get("featureId"), Expression.color(Color.TRANSPARENT), *filterAreas.toTypedArray())))
        } else {
            properties.add(PropertyFactory.lineColor(Expression.match(
                Expression.get("closed"),
                Expression.color(resourceAccessor.getColor(R.color.huntingarea_line_color)),
                Expression.stop(Expression.literal("true"), Expression.color(resourceAccessor.getColor(R.color.huntingarea_closed_line_color)))
            )))
        }

        properties.add(PropertyFactory.visibility(if (visible) Property.VISIBLE else Property.NONE))
        return properties

    }

    //======================= public methods ===================================================================

    fun styleExistingOfflineRegions(mapboxMap: MapboxMap, isEditing: Boolean) {
        // Restyles both existing-offline-region layers for the given editing state. Only colour
        // and width are set, so each layer keeps its current visibility.
        applyLayerProperties(mapboxMap, MapLayerType.EXISTING_OFFLINE_REGION_POLYGON_LAYER.layerId, buildExistingRegionPolygonProperties(isEditing))
        applyLayerProperties(mapboxMap, MapLayerType.EXISTING_OFFLINE_REGION_LINE_LAYER.layerId, buildExistingRegionLineProperties(isEditing))
    }

    fun styleHuntingLayers(
        mapboxMap: MapboxMap,
        filterAreasForLine: List<Expression.Stop> = emptyList(),
        filterAreasForFill: List<Expression.Stop> = emptyList()
    ) {
        // Makes both hunting layers visible whatever their earlier state. Each filter list applies
        // only to its own layer, so passing stops for just one layer leaves the other coloured by
        // the closed property.
        applyLayerProperties(mapboxMap, MapLayerType.HUNTING_LAYER.layerId, buildHuntingLineProperties(true, filterAreasForLine))
        applyLayerProperties(mapboxMap, MapLayerType.HUNTING_LAYER_FILL.layerId, buildHuntingFillProperties(true, filterAreasForFill))
    }

    /**
     * Switches between two mutually exclusive views. The three hunting layers take visible, while
     * the seven public-land, park, forest and reserve layers and the two base feature layers take
     * its negation. For example, visible = true shows hunting areas and hides those nine layers.
     */
    fun styleAllLayers(mapboxMap: MapboxMap, visible: Boolean) {
        // No filter lists are passed here, so any filtering set earlier by styleHuntingLayers is
        // replaced by the closed-based colouring.
        applyLayerProperties(mapboxMap, MapLayerType.HUNTING_LAYER.layerId,buildHuntingLineProperties(visible))
        applyLayerProperties(mapboxMap, MapLayerType.HUNTING_LAYER_FILL.layerId, buildHuntingFillProperties(visible))
        // Passing only visible leaves id at "-1". That makes every hunting area transparent on the
        // selected layer, which clears any earlier hunting selection.
        applyLayerProperties(mapboxMap, MapLayerType.SELECTED_HUNTING_LAYER.layerId, buildSelectedHuntingProperties(visible = visible))
        applyLayerProperties(mapboxMap, MapLayerType.OTHER_RESERVES_OUTLINE_LAYER.layerId, buildVisibilityProperties(!visible))
        applyLayerProperties(mapboxMap, MapLayerType.NATIONAL_PARKS_OUTLINE_LAYER.layerId, buildVisibilityProperties(!visible))
        applyLayerProperties(mapboxMap, MapLayerType.STATE_FORESTS_OUTLINE_LAYER.layerId, buildVisibilityProperties(!visible))
        applyLayerProperties(mapboxMap, MapLayerType.OTHER_PUBLIC_LAND_LAYER.layerId, buildVisibilityProperties(!visible))
        applyLayerProperties(mapboxMap, MapLayerType.OTHER_RESERVES_LAYER.layerId, buildVisibilityProperties(!visible))
        applyLayerProperties(mapboxMap, MapLayerType.NATIONAL_PARKS_LAYER.layerId, buildVisibilityProperties(!visible))
        applyLayerProperties(mapboxMap, MapLayerType.STATE_FORESTS_LAYER.layerId, buildVisibilityProperties(!visible))
        // The "-1" id also resets selection on these base layers, so a feature hidden for
        // selection reappears here. The matching selected layers are not restyled by this method.
        applyLayerProperties(mapboxMap, MapLayerType.SMALL_FEATURE_LAYER.layerId, buildSmallFeatureProperties("-1", !visible))
        applyLayerProperties(mapboxMap, MapLayerType.RELIC_POI_LAYER.layerId, buildRelicPoiProperties("-1", !visible))
    }

    /**
     * A visibility-only list for layers whose look is set elsewhere. Applying it changes nothing
     * but their visibility.
     */
    private fun buildVisibilityProperties(visible: Boolean): ArrayList<PropertyValue<*>> {
        val properties = ArrayList<PropertyValue<*>>()
        properties.add(PropertyFactory.visibility(if (visible) Property.VISIBLE else Property.NONE))
        return properties
    }

    //FeaturePoint

    private fun buildFeaturePointProperties(parentId: String = "-1"): ArrayList<PropertyValue<*>> {
        // Icons for points that belong to a parent feature. Only points whose parent_id equals the
        // argument get an image, chosen by featurepoint_type from buildPointImageStyles. Every
        // other point gets "none", so with the default "-1" the layer normally draws nothing.
        val properties = ArrayList<PropertyValue<*>>()

        properties.add(PropertyFactory.iconImage(Expression.match(Expression.get("parent_id"), Expression.literal("none"), Expression.stop(parentId, Expression.match(Expression.get("featurepoint_type"), Expression.literal("none"), *mapExpressionHelper.buildPointImageStyles())))))
        properties.add(PropertyFactory.iconAllowOverlap(true))
        return properties
    }

    //SelectedHunting

    private fun buildSelectedHuntingProperties(id: String = "-1", visible: Boolean = true): ArrayList<PropertyValue<*>> {
        // Highlight fill for the chosen hunting area. Every other featureId is transparent, and
        // the chosen one is coloured by its closed property using the selected colours. Here the
        // id is wrapped in Expression.literal before becoming the stop label.
        val properties = ArrayList<PropertyValue<*>>()

        properties.add(PropertyFactory.fillColor(Expression.match(
            Expression.get("featureId"),
            Expression.color(Color.TRANSPARENT),
            Expression.stop(Expression.literal(id), Expression.match(
                Expression.get("closed"),
                Expression.color(resourceAccessor.getColor(R.color.huntingarea_selection_layer_background_color_selected)),
                Expression.stop(Expression.literal("true"), Expression.color(resourceAccessor.getColor(R.color.huntingarea_selection_layer_closed_background_color_selected)))
            ))
        )))

        properties.add(PropertyFactory.visibility(if (visible) Property.VISIBLE else Property.NONE))
        return properties
    }

    /**
     * Dashed highlight for the chosen track line. Every line except the one with this id is
     * transparent. That line takes its colour from track_type via buildDefaultStyles, falling back
     * to black. The same dimension is used for both dash and gap, so they have equal length.
     */
    private fun buildSelectedLineProperties(id: String = "-1"): ArrayList<PropertyValue<*>> {
        val properties = ArrayList<PropertyValue<*>>()
        properties.add(PropertyFactory.lineColor(Expression.match(Expression.get("id"), Expression.color(Color.TRANSPARENT), Expression.stop(id, Expression.match(Expression.get("track_type"), Expression.color(Color.BLACK), *mapExpressionHelper.buildDefaultStyles())))))
        properties.add(PropertyFactory.lineDasharray(arrayOf(resourceAccessor.getDimension(R.dimen.line_dash_array_size), resourceAccessor.getDimension(R.dimen.line_dash_array_size))))
        properties.add(PropertyFactory.lineCap(Property.LINE_CAP_ROUND))
        properties.add(PropertyFactory.lineJoin(Property.LINE_JOIN_ROUND))
        properties.add(PropertyFactory.lineWidth(resourceAccessor.getDimension(R.dimen.line_width)))
        return properties
    }

    /**
     * Selected twin of buildRelicPoiProperties. The default is "none" and only the matching id is
     * drawn, using the "image_selected" audio stops and the selected offsets. Together the pair
     * moves the chosen feature from the base layer to this one.
     */
    private fun buildSelectedRelicPoiProperties(id: String = "-1"): ArrayList<PropertyValue<*>> {
        val properties = ArrayList<PropertyValue<*>>()
        properties.add(PropertyFactory.iconImage(Expression.match(Expression.get("id"), Expression.literal("none"), Expression.stop(id, Expression.match(Expression.get("feature_type"), Expression.literal("none"), *mapExpressionHelper.buildAudioStyles("image_selected")))))
        )
        properties.add(PropertyFactory.iconOffset(arrayOf(resourceAccessor.getDimension(R.dimen.selected_layer_image_offset_x), resourceAccessor.getDimension(R.dimen.selected_layer_image_offset_y))))
        properties.add(PropertyFactory.iconAllowOverlap(true))
        return properties
    }

    /**
     * Selected twin of buildSmallFeatureProperties, using the "image_selected" site stops and
     * "hut_image_selected". Overlap is allowed here, so the highlighted icon is placed even when
     * it collides with other symbols.
     */
    private fun buildSelectedSmallFeatureProperties(id: String = "-1"): ArrayList<PropertyValue<*>> {
        val properties = ArrayList<PropertyValue<*>>()
        properties.add(PropertyFactory.iconImage(Expression.match(Expression.get("id"), Expression.literal("none"), Expression.stop(id, Expression.match(Expression.get("feature_type"), Expression.literal("none"), *arrayOf(Expression.stop("asset", Expression.match(Expression.get("asset_type"), Expression.literal("none"), *mapExpressionHelper.buildSiteStyles("image_selected"))), Expression.stop("hut", Expression.literal("hut_image_selected"))))))))
        properties.add(PropertyFactory.iconOffset(arrayOf(resourceAccessor.getDimension(R.dimen.selected_layer_image_offset_x), resourceAccessor.getDimension(R.dimen.selected_layer_image_offset_y))))
        properties.add(PropertyFactory.iconAllowOverlap(true))
        return properties
    }

    /**
     * Head and tail markers of the chosen track. Only points whose parent_id equals id get an
     * image. Among them, trackheadtailpoint_type "track_tail" picks the tail icon, and any other
     * value, including a missing one, picks the head icon. Both icons are then chosen by
     * track_type.
     */
    private fun buildSelectedTrackHeadTailProperties(id: String = "-1"): ArrayList<PropertyValue<*>> {
        val properties = ArrayList<PropertyValue<*>>()

        // Both expressions read track_type. The head and tail matches differ only in the stop sets
        // they get from buildIconStyles.
        val headImageExpression = Expression.get("track_type")
        val tailImageExpression = Expression.get("track_type")

        properties.add(
            PropertyFactory.iconImage(Expression.match(Expression.get("parent_id"), Expression.literal("none"), Expression.stop(id,
                Expression.match(Expression.get("trackheadtailpoint_type"),
                Expression.match(headImageExpression, Expression.literal("none"), *mapExpressionHelper.buildIconStyles("head_image")),
                Expression.stop("track_tail", Expression.match(tailImageExpression, Expression.literal("none"), *mapExpressionHelper.buildIconStyles("tail_image"))))))
            ))
        properties.add(PropertyFactory.iconAllowOverlap(true))

        return properties
    }

    /**
     * Selected twin of buildTrackStartSiteProperties, using the "image_selected" track stops and
     * the selected offsets.
     */
    private fun buildSelectedTrackStartSiteProperties(id: String = "-1"): ArrayList<PropertyValue<*>> {
        val properties = ArrayList<PropertyValue<*>>()
        properties.add(PropertyFactory.iconImage(Expression.match(Expression.get("id"), Expression.literal("none"), Expression.stop(id, Expression.match(Expression.get("activity_type"), Expression.literal("none"), *mapExpressionHelper.buildTrackStyles("image_selected"))))))
        properties.add(PropertyFactory.iconOffset(arrayOf(resourceAccessor.getDimension(R.dimen.selected_layer_image_offset_x), resourceAccessor.getDimension(R.dimen.selected_layer_image_offset_y))))
        properties.add(PropertyFactory.iconAllowOverlap(true))
        return properties
    }

    /**
     * Enlarges the vertices whose region_id equals regionId. Calling it with the default
     * "no_region" returns every vertex to the default radius, unless a feature really has that
     * region_id.
     */
    fun styleEditOfflineRegionPoints(mapboxMap: MapboxMap, regionId: String = "no_region") {
        applyLayerProperties(mapboxMap, MapLayerType.EDIT_OFFLINE_REGION_POINT_LAYER.layerId, buildEditRegionPointProperties(regionId))
    }

    /**
     * Restyles only the layer group for the given kind: base layers hide the id and selected
     * layers show it. Groups for other kinds keep the id they were last given, and kinds outside
     * every branch change nothing. Passing "-1" clears the selection for that kind's group.
     */
    fun styleSelectedFeature(mapboxMap: MapboxMap, id: String = "-1", featureType: FeatureKind){
        // The track kinds also restyle the start-site pair, so the start-site layers follow the
        // same id as the track line and its head and tail markers.
        if (featureType === FeatureKind.TRACKSTARTPOINT || featureType === FeatureKind.TRACKLINE || featureType === FeatureKind.TRACK_PARTIAL) {
            applyLayerProperties(mapboxMap, MapLayerType.SELECTED_LINE_LAYER.layerId, buildSelectedLineProperties(id))
            applyLayerProperties(mapboxMap, MapLayerType.TRACK_START_SITE_LAYER.layerId, buildTrackStartSiteProperties(id))
            applyLayerProperties(mapboxMap, MapLayerType.SELECTED_TRACK_HEAD_TAIL_LAYER.layerId, buildSelectedTrackHeadTailProperties(id))
            applyLayerProperties(mapboxMap, MapLayerType.SELECTED_TRACK_START_SITE_LAYER.layerId, buildSelectedTrackStartSiteProperties(id))
        } else if (featureType === FeatureKind.SITE || featureType === FeatureKind.SITE_PARTIAL) {
            applyLayerProperties(mapboxMap, MapLayerType.TRACK_START_SITE_LAYER.layerId, buildTrackStartSiteProperties(id))
            applyLayerProperties(mapboxMap, MapLayerType.SELECTED_TRACK_START_SITE_LAYER.layerId, buildSelectedTrackStartSiteProperties(id))
        }
        else if (featureType === FeatureKind.ASSET || featureType === FeatureKind.HUT) {
            applyLayerProperties(mapboxMap, MapLayerType.SMALL_FEATURE_LAYER.layerId, buildSmallFeatureProperties(id))
            applyLayerProperties(mapboxMap, MapLayerType.SELECTED_SMALL_FEATURE_LAYER.layerId, buildSelectedSmallFeatureProperties(id))
        }
        else if (featureType === FeatureKind.RELIC || featureType === FeatureKind.POI) {
            applyLayerProperties(mapboxMap, MapLayerType.RELIC_POI_LAYER.layerId, buildRelicPoiProperties(id))
            applyLayerProperties(mapboxMap, MapLayerType.SELECTED_RELIC_POI_LAYER.layerId, buildSelectedRelicPoiProperties(id))
            // The feature-point layer gets the same id as parent_id, so points that belong to the
            // chosen relic or POI appear alongside it.
            applyLayerProperties(mapboxMap, MapLayerType.SELECTED_FEATURE_POINT_LAYER.layerId, buildFeaturePointProperties(id))
       } else if (featureType === FeatureKind.HUNTING_AREA) {
            // Only the selected hunting layer changes here. The base hunting fill and line keep
            // the colouring they already have.
            applyLayerProperties(mapboxMap, MapLayerType.SELECTED_HUNTING_LAYER.layerId, buildSelectedHuntingProperties(id))
         }
    }

    /**
     * Runs the base initialisation first. It then builds every layer with the builders' default
     * arguments, so nothing starts selected and all edit-region vertices share one radius. The
     * layers are created here but not added to any map.
     */
    override fun onInit(savedInstanceState: Bundle?, arguments: Bundle?, extras: Bundle?) {
        super.onInit(savedInstanceState, arguments, extras)

        val resolvedLayers = ArrayList<ZoomLayerVisibility>()

        // Existing offline regions start in the non-editing colours. With no visibility entry,
        // they are visible by default.
        resolvedLayers.add(ZoomLayerVisibility(FillLayer(
            MapLayerType.EXISTING_OFFLINE_REGION_POLYGON_LAYER.layerId, MapLayerType.EXISTING_OFFLINE_REGION_POLYGON_LAYER.sourceId).withProperties(
            *buildExistingRegionPolygonProperties().toTypedArray()
        ), MapLayerType.EXISTING_OFFLINE_REGION_POLYGON_LAYER))

        resolvedLayers.add(ZoomLayerVisibility(LineLayer(
            MapLayerType.EXISTING_OFFLINE_REGION_LINE_LAYER.layerId, MapLayerType.EXISTING_OFFLINE_REGION_LINE_LAYER.sourceId).withProperties(
            *buildExistingRegionLineProperties().toTypedArray()
        ), MapLayerType.EXISTING_OFFLINE_REGION_LINE_LAYER))

        // withProperties sets its entries in order, so the trailing visibility NONE decides the
        // starting state and the selected line starts hidden.
        resolvedLayers.add(ZoomLayerVisibility(LineLayer(
            MapLayerType.SELECTED_LINE_LAYER.layerId, MapLayerType.SELECTED_LINE_LAYER.sourceId).withProperties(
            *buildSelectedLineProperties().toTypedArray(),
            PropertyFactory.visibility(Property.NONE)
        ), MapLayerType.SELECTED_LINE_LAYER))

        // Timeline Layer

        resolvedLayers.add(ZoomLayerVisibility(LineLayer(
            MapLayerType.MY_TRACK_LINE_LAYER.layerId,
            MapLayerType.MY_TRACK_LINE_LAYER.sourceId
        ).withProperties(
            *buildTrackLineProperties().toTypedArray(),
            PropertyFactory.visibility(Property.NONE)
        ), MapLayerType.MY_TRACK_LINE_LAYER))

        // The start/finish markers use the plain POI symbol style shared with the other timeline
        // layers, and like them start hidden.
        resolvedLayers.add(ZoomLayerVisibility(SymbolLayer(
            MapLayerType.MY_TRACK_START_AND_FINISH_POI_LAYER.layerId,
            MapLayerType.MY_TRACK_START_AND_FINISH_POI_LAYER.sourceId
        ).withProperties(
            *buildPoiSymbolProperties().toTypedArray(),
            PropertyFactory.visibility(Property.NONE)
        ), MapLayerType.MY_TRACK_START_AND_FINISH_POI_LAYER))

        resolvedLayers.add(ZoomLayerVisibility(SymbolLayer(
            MapLayerType.MY_TRACK_TIMELINE_POINTS_POI_LAYER.layerId,
            MapLayerType.MY_TRACK_TIMELINE_POINTS_POI_LAYER.sourceId
        ).withProperties(
            *buildPoiSymbolProperties().toTypedArray(),
            PropertyFactory.visibility(Property.NONE)
        ), MapLayerType.MY_TRACK_TIMELINE_POINTS_POI_LAYER))

        // The camera layer adds its own timeline offset dimensions and PropertyFactory.iconAllowOverlap(true) on top of the
        // shared POI symbol entries, before Property.NONE.
        resolvedLayers.add(ZoomLayerVisibility(SymbolLayer(
            MapLayerType.MY_TRACK_CAMERA_POI_LAYER.layerId,
            MapLayerType.MY_TRACK_CAMERA_POI_LAYER.sourceId
        ).withProperties(
            *buildPoiSymbolProperties().toTypedArray(),
            PropertyFactory.iconOffset(arrayOf(resourceAccessor.getDimension(R.dimen.timeline_layer_camera_marker_offset_x), resourceAccessor.getDimension(R.dimen.timeline_layer_camera_marker_offset_y))),
            PropertyFactory.iconAllowOverlap(true),
            PropertyFactory.visibility(Property.NONE)),
            MapLayerType.MY_TRACK_CAMERA_POI_LAYER))

        resolvedLayers.add(ZoomLayerVisibility(SymbolLayer(
            MapLayerType.MY_TRACK_TIMELINE_SELECTED_POINT_POI_LAYER.layerId,
            MapLayerType.MY_TRACK_TIMELINE_SELECTED_POINT_POI_LAYER.sourceId
        ).withProperties(*buildPoiSymbolProperties().toTypedArray(), PropertyFactory.visibility(Property.NONE)), MapLayerType.MY_TRACK_TIMELINE_SELECTED_POINT_POI_LAYER))

        // Define feature layers

        resolvedLayers.add(ZoomLayerVisibility(SymbolLayer(
            MapLayerType.SMALL_FEATURE_LAYER.layerId, MapLayerType.SMALL_FEATURE_LAYER.sourceId).withProperties(
            *buildSmallFeatureProperties().toTypedArray(),
            PropertyFactory.visibility(Property.NONE)
        ), MapLayerType.SMALL_FEATURE_LAYER))

        // buildRelicPoiProperties already adds visibility VISIBLE. The NONE after it is set later,
        // so the layer starts hidden until styleAllLayers(…, false) gives it the negated value
        // true.
        resolvedLayers.add(ZoomLayerVisibility(SymbolLayer(
            MapLayerType.RELIC_POI_LAYER.layerId, MapLayerType.RELIC_POI_LAYER.sourceId).withProperties(
            *buildRelicPoiProperties().toTypedArray(),
            PropertyFactory.visibility(Property.NONE)
        ), MapLayerType.RELIC_POI_LAYER))

        // This layer starts hidden. styleSelectedFeature restyles it without a visibility entry,
        // so that method alone never makes it visible.
        resolvedLayers.add(ZoomLayerVisibility(SymbolLayer(
            MapLayerType.TRACK_START_SITE_LAYER.layerId, MapLayerType.TRACK_START_SITE_LAYER.sourceId).withProperties(
            *buildTrackStartSiteProperties().toTypedArray(),
            PropertyFactory.visibility(Property.NONE)
        ), MapLayerType.TRACK_START_SITE_LAYER))

        resolvedLayers.add(ZoomLayerVisibility(SymbolLayer(
            MapLayerType.SELECTED_TRACK_HEAD_TAIL_LAYER.layerId, MapLayerType.SELECTED_TRACK_HEAD_TAIL_LAYER.sourceId).withProperties(
            *buildSelectedTrackHeadTailProperties().toTypedArray(),
            PropertyFactory.visibility(Property.NONE)
        ), MapLayerType.SELECTED_TRACK_HEAD_TAIL_LAYER))

        // Starts hidden. styleSelectedFeature changes only this layer's icon expression, not its
        // visibility.
        resolvedLayers.add(ZoomLayerVisibility(SymbolLayer(
           MapLayerType.SELECTED_FEATURE_POINT_LAYER.layerId, MapLayerType.SELECTED_FEATURE_POINT_LAYER.sourceId).withProperties(
            *buildFeaturePointProperties().toTypedArray(),
            PropertyFactory.visibility(Property.NONE)
        ), MapLayerType.SELECTED_FEATURE_POINT_LAYER))

        // Clustering start site and my track

        resolvedLayers.add(ZoomLayerVisibility(SymbolLayer(
            MapLayerType.TRACK_START_SITE_CLUSTER_CIRCLE_LAYER.layerId,
            MapLayerType.TRACK_START_SITE_CLUSTER_CIRCLE_LAYER.sourceId
        ).withFilter(Expression.has("point_count")).withProperties(
            *buildClusterProperties().toTypedArray()
        ), MapLayerType.TRACK_START_SITE_CLUSTER_CIRCLE_LAYER))

        // The cluster layers get no hidden override, so they are visible as soon as they are
        // added. The filter keeps only features that carry point_count.
        resolvedLayers.add(ZoomLayerVisibility(SymbolLayer(
            MapLayerType.MY_TRACK_CLUSTER_CIRCLE_LAYER.layerId,
            MapLayerType.MY_TRACK_CLUSTER_CIRCLE_LAYER.sourceId
        ).withFilter(Expression.has("point_count")).withProperties(
            *buildClusterProperties().toTypedArray()
        ), MapLayerType.MY_TRACK_CLUSTER_CIRCLE_LAYER))

        // The feature layers wrap the "point_count" filter in Expression.not, while the circle layers use it
        // directly. Change each pair together.
        resolvedLayers.add(ZoomLayerVisibility(SymbolLayer(
            MapLayerType.TRACK_START_SITE_CLUSTER_FEATURE_LAYER.layerId,
            MapLayerType.TRACK_START_SITE_CLUSTER_FEATURE_LAYER.sourceId
        ).withFilter(Expression.not(Expression.has("point_count"))).withProperties(
            *buildActivityIconProperties().toTypedArray()
        ), MapLayerType.TRACK_START_SITE_CLUSTER_FEATURE_LAYER))

        // Unclustered my-track features use the POI icon style and start visible, like the
        // start-site feature layer above.
        resolvedLayers.add(ZoomLayerVisibility(SymbolLayer(
            MapLayerType.MY_TRACK_CLUSTER_FEATURE_LAYER.layerId,
            MapLayerType.MY_TRACK_CLUSTER_FEATURE_LAYER.sourceId
        ).withFilter(Expression.not(Expression.has("point_count"))).withProperties(
            *buildPoiIconProperties().toTypedArray()
        ), MapLayerType.MY_TRACK_CLUSTER_FEATURE_LAYER))

        // Define selected feature layers

        resolvedLayers.add(ZoomLayerVisibility(SymbolLayer(
            MapLayerType.SELECTED_SMALL_FEATURE_LAYER.layerId, MapLayerType.SELECTED_SMALL_FEATURE_LAYER.sourceId).withProperties(
            *buildSelectedSmallFeatureProperties().toTypedArray(),
            PropertyFactory.visibility(Property.NONE)
        ), MapLayerType.SELECTED_SMALL_FEATURE_LAYER))

        // Starts hidden. Its builder has no visibility entry, so restyling it in
        // styleSelectedFeature does not show it.
        resolvedLayers.add(ZoomLayerVisibility(SymbolLayer(
            MapLayerType.SELECTED_RELIC_POI_LAYER.layerId, MapLayerType.SELECTED_RELIC_POI_LAYER.sourceId).withProperties(
            *buildSelectedRelicPoiProperties().toTypedArray(),
            PropertyFactory.visibility(Property.NONE)
        ), MapLayerType.SELECTED_RELIC_POI_LAYER))

        resolvedLayers.add(ZoomLayerVisibility(SymbolLayer(
            MapLayerType.SELECTED_TRACK_START_SITE_LAYER.layerId, MapLayerType.SELECTED_TRACK_START_SITE_LAYER.sourceId).withProperties(
            *buildSelectedTrackStartSiteProperties().toTypedArray(),
            PropertyFactory.visibility(Property.NONE)
        ), MapLayerType.SELECTED_TRACK_START_SITE_LAYER))

        // edit region

        resolvedLayers.add(ZoomLayerVisibility(FillLayer(
            MapLayerType.EDIT_OFFLINE_REGION_POLYGON_LAYER.layerId, MapLayerType.EDIT_OFFLINE_REGION_POLYGON_LAYER.sourceId).withProperties(
            PropertyFactory.fillColor(resourceAccessor.getColor(R.color.offline_edit_region_polygon_layer_background_color))
        ), MapLayerType.EDIT_OFFLINE_REGION_POLYGON_LAYER))

        // The edit-region outline reuses the non-editing line width of existing regions but has
        // its own colour. No method in this class restyles it or the edit polygon above.
        resolvedLayers.add(ZoomLayerVisibility(LineLayer(
            MapLayerType.EDIT_OFFLINE_REGION_LINE_LAYER.layerId, MapLayerType.EDIT_OFFLINE_REGION_LINE_LAYER.sourceId).withProperties(
            PropertyFactory.lineColor(resourceAccessor.getColor(R.color.offline_edit_region_line_layer_background_color)),
            PropertyFactory.lineWidth(resourceAccessor.getDimension(R.dimen.offline_region_line_width))
        ), MapLayerType.EDIT_OFFLINE_REGION_LINE_LAYER))

        // Built with the default "no_region", so every vertex starts at the default radius.
        // styleEditOfflineRegionPoints later rebuilds the whole circle style for a chosen region.
        resolvedLayers.add(ZoomLayerVisibility(CircleLayer(
            MapLayerType.EDIT_OFFLINE_REGION_POINT_LAYER.layerId, MapLayerType.EDIT_OFFLINE_REGION_POINT_LAYER.sourceId).withProperties(
            *buildEditRegionPointProperties().toTypedArray()
        ), MapLayerType.EDIT_OFFLINE_REGION_POINT_LAYER))

        // Assigning value calls setValue, so onInit must run on the main thread. Each call
        // replaces any list published by an earlier onInit.
        layers.value = resolvedLayers
    }
}
