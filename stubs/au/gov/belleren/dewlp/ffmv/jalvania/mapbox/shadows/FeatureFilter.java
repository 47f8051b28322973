// Stands in for the expression evaluation of Mapbox's native renderer (libmapbox-gl, Android only):
// evaluates a layer or query filter (Expression.toArray()) against a GeoJSON feature.
package au.gov.belleren.dewlp.ffmv.jalvania.mapbox.shadows;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.mapbox.geojson.Feature;
import java.util.Arrays;
import java.util.Objects;

final class FeatureFilter {
  private FeatureFilter() {
  }

  static boolean matches(Object[] filter, Feature feature) {
    return Boolean.TRUE.equals(eval(filter, feature));
  }

  private static Object eval(Object value, Feature f) {
    if (!(value instanceof Object[])) {
      return value instanceof Number ? ((Number) value).doubleValue() : value;
    }
    Object[] e = (Object[]) value;
    if (e.length == 0 || !(e[0] instanceof String)) {
      return e;
    }
    String op = (String) e[0];
    switch (op) {
      case "literal":
        return eval(e[1], f);
      case "get":
        return property(f, (String) eval(e[1], f));
      case "has":
        return f.hasProperty((String) eval(e[1], f));
      case "geometry-type":
        return f.geometry() == null ? null : f.geometry().type();
      case "id":
        return f.id();
      case "to-string":
        Object s = eval(e[1], f);
        return s == null ? "" : s instanceof Double && (Double) s % 1 == 0 ? String.valueOf(((Double) s).longValue()) : s.toString();
      case "==":
        return same(eval(e[1], f), eval(e[2], f));
      case "!=":
        return !same(eval(e[1], f), eval(e[2], f));
      case "<": case ">": case "<=": case ">=":
        return compare(op, eval(e[1], f), eval(e[2], f));
      case "!":
        return !Boolean.TRUE.equals(eval(e[1], f));
      case "all":
        for (int i = 1; i < e.length; i++) {
          if (!Boolean.TRUE.equals(eval(e[i], f))) {
            return false;
          }
        }
        return true;
      case "any":
        for (int i = 1; i < e.length; i++) {
          if (Boolean.TRUE.equals(eval(e[i], f))) {
            return true;
          }
        }
        return false;
      case "in": case "!in":
        Object needle = e[1] instanceof String ? property(f, (String) e[1]) : eval(e[1], f);
        boolean found = false;
        for (Object item : e.length == 3 && eval(e[2], f) instanceof Object[] ? (Object[]) eval(e[2], f) : Arrays.copyOfRange(e, 2, e.length)) {
          found |= same(needle, eval(item, f));
        }
        return found == op.equals("in");
      case "match":
        Object input = eval(e[1], f);
        for (int i = 2; i + 1 < e.length; i += 2) {
          Object label = e[i] instanceof Object[] && !"literal".equals(((Object[]) e[i])[0]) ? e[i] : eval(e[i], f);
          for (Object one : label instanceof Object[] ? (Object[]) label : new Object[] {label}) {
            if (same(input, eval(one, f))) {
              return eval(e[i + 1], f);
            }
          }
        }
        return eval(e[e.length - 1], f);
      case "case":
        for (int i = 1; i + 1 < e.length; i += 2) {
          if (Boolean.TRUE.equals(eval(e[i], f))) {
            return eval(e[i + 1], f);
          }
        }
        return eval(e[e.length - 1], f);
      case "coalesce":
        for (int i = 1; i < e.length; i++) {
          Object v = eval(e[i], f);
          if (v != null) {
            return v;
          }
        }
        return null;
      // Any other operator, such as arithmetic, zoom or a type conversion, is not evaluated: the
      // expression array comes back as it is, so a filter that depends on it never matches,
      // whereas Mapbox evaluates these operators.
      default:
        return e;
    }
  }

  private static Object property(Feature f, String name) {
    JsonElement element = f.properties() == null ? null : f.properties().get(name);
    if (element == null || !element.isJsonPrimitive()) {
      return element == null || element.isJsonNull() ? null : element;
    }
    JsonPrimitive p = element.getAsJsonPrimitive();
    return p.isNumber() ? (Object) p.getAsDouble() : p.isBoolean() ? (Object) p.getAsBoolean() : p.getAsString();
  }

  private static boolean same(Object a, Object b) {
    if (a instanceof Number && b instanceof Number) {
      return ((Number) a).doubleValue() == ((Number) b).doubleValue();
    }
    return Objects.equals(a, b);
  }

  private static boolean compare(String op, Object a, Object b) {
    // Strings never compare here, so ["<", "a", "b"] is false, while Mapbox compares two strings
    // lexicographically.
    if (!(a instanceof Number) || !(b instanceof Number)) {
      return false;
    }
    int c = Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
    return op.equals("<") ? c < 0 : op.equals(">") ? c > 0 : op.equals("<=") ? c <= 0 : c >= 0;
  }
}
