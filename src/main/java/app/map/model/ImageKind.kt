package app.map.model

import android.graphics.Color
import com.mapbox.mapboxsdk.style.expressions.Expression

/**
 * The track types a line or track head/tail point carries in "track_type": key is that value (and
 * the prefix of its head and tail images), value the colour its line is drawn in.
 */
enum class ImageKind(val key: String, val value: Expression) {
    BUSHWALKING("bushwalking", Expression.color(Color.rgb(0xE0, 0x6C, 0x00))),
    FOUR_WHEEL_DRIVING("fourwheeldriving", Expression.color(Color.rgb(0x8B, 0x4F, 0x1D))),
    HORSE_RIDING("horseriding", Expression.color(Color.rgb(0x7B, 0x3F, 0x98))),
    MOUNTAIN_BIKING("mountainbiking", Expression.color(Color.rgb(0x00, 0x7A, 0x3D))),
    MULTIUSE("multiuse", Expression.color(Color.rgb(0x33, 0x33, 0x33))),
    PADDLING("paddling", Expression.color(Color.rgb(0x00, 0x6E, 0xB8))),
    SCENIC_DRIVING("scenicdriving", Expression.color(Color.rgb(0xC8, 0x10, 0x2E))),
    TRAIL_BIKE_RIDING("trailbikeriding", Expression.color(Color.rgb(0xD9, 0x8C, 0x00)))
}
