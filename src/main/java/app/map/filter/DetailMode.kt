/*
 * Two detail modes, INSPECT and DEBUG; no behaviour is attached here.
 */
package app.map.filter

enum class DetailMode { INSPECT, DEBUG }
