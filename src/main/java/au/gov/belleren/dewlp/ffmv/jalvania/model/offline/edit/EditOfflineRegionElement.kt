/*
 * Empty marker interface; it declares no members for implementers to provide.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.model.offline.edit

interface EditOfflineRegionElement {}
