/*
 * Holds a map layer id string together with an integer index.
 */
package app.map.layer

class LayerIdentifier(val id: String, val index: Int)
