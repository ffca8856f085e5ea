/*
 * Footer view type for BaseLoadMoreAdapter; content view types must not use -1.
 */
package app.ui.adapter

const val VIEW_TYPE_FOOTER = -1
