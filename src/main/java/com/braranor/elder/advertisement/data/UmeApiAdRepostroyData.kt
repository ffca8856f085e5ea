/*
 * Holds a parsed ad response as a tree of Parcelable data classes, so the whole response can be
 * written to an Android Parcel. The root carries a status and source plus a list of ad spaces.
 * Each ad space holds creatives, and each creative holds interaction targets, an AdmData with
 * native and video parts, and event tracking entries. Nearly every field is nullable and mutable,
 * so readers must handle absent values. The helper methods on AdsData are shortcuts into this
 * tree, and every one of them reads only the first creative, ignoring any others.
 */
package com.braranor.elder.advertisement.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UmeApiAdRepostroyData(
    var retcode: Int?,
    var msg: String?,
    var ad_source: Int?,
    var adSrc: String?,
    var ads: MutableList<AdsData>?
) : Parcelable {

    @Parcelize
    data class AdsData(
        var adspace_id: String?,
        var adspace_width: Int?,
        var adspace_height: Int?,
        var creative: MutableList<CreativeData>?
    ) : Parcelable {

        /**
         * One creative in the space; interaction holds its target addresses, and adm holds the
         * native or video material to display.
         */
        @Parcelize
        data class CreativeData(
            var adid: String?,
            var is_active: String?,
            var interaction_type: Int?,
            var interaction: InteractionData?,
            var adm_type: Int?,
            var adm: AdmData?,
            var vendor_img: String?,
            var vendor_txt: String?,
            var eventtrack: MutableList<EventtrackData>?
        ) : Parcelable {

            @Parcelize
            data class InteractionData(
                var url: String?,
                var phone: String?,
                var mail: String?,
                var msg: String?,
                var dplinkurl: String?
            ) : Parcelable

            @Parcelize
            data class AdmData(
                var source: String?,
                var native: NativeData?,
                var video: VideoData?
            ) : Parcelable {

                /**
                 * ctimg and logo both reuse ImgData, so each image carries its own url and
                 * optional width and height.
                 */
                @Parcelize
                data class NativeData(
                    var ctimg: MutableList<ImgData>?,
                    var video_url: String?,
                    var ads_type: Int?,
                    var title: String?,
                    var logo: ImgData?,
                    var desc: String?,
                    var intro: String?,
                    var category: String?,
                    var starrate: String?,
                    var comcnt: String?,
                    var packagename: String?,
                    var size: String?,
                    var version: String?,
                    var versionname: String?,
                    var downcnt: String?,
                    var inscnt: String?
                ) : Parcelable {

                    @Parcelize
                    data class ImgData(
                        var url: String?,
                        var width: Int?,
                        var height: Int?
                    ) : Parcelable
                }

                /**
                 * vcard nests a further card inside the video, and that card has its own optional
                 * button.
                 */
                @Parcelize
                data class VideoData(
                    var url: String?,
                    var type: Int?,
                    var w: Int?,
                    var h: Int?,
                    var size: String?,
                    var mimes: String?,
                    var duration: String?,
                    var cover: String?,
                    var skip: Int?,
                    var skipMinTime: Int?,
                    var preload: Int?,
                    var preloadTtl: Int?,
                    var title: String?,
                    var desc: String?,
                    var vcard: VcardData?
                ) : Parcelable {

                    @Parcelize
                    data class VcardData(
                        var type: Int?,
                        var url: String?,
                        var html: String?,
                        var charset: String?,
                        var icon: String?,
                        var title: String?,
                        var content: String?,
                        var comments: String?,
                        var endRatting: String?,
                        var button: VideoButtonData?
                    ) : Parcelable {

                        @Parcelize
                        data class VideoButtonData(
                            var url: String?,
                            var text: String?
                        ) : Parcelable
                    }
                }
            }

            /**
             * notify_url, unlike the other fields, is non-null, so each entry must be built with a
             * list, although that list may be empty.
             */
            @Parcelize
            data class EventtrackData(
                var event_type: Int?,
                var notify_url: MutableList<String>
            ) : Parcelable
        }

        /**
         * Returns element 0 of creative, or null both when creative is null and when it is empty.
         * The return inside apply leaves this function, not just the lambda, because apply is
         * inline.
         */
        fun getFirstCreative(): CreativeData? {
            this.creative?.apply {
                if (this.isNotEmpty()) {
                    return this[0]
                }
            }
            return null
        }

        /**
         * A chain of safe calls that gives null if there is no first creative, no adm, or no
         * video.
         */
        fun getVideoData(): CreativeData.AdmData.VideoData? {
            return this.getFirstCreative()?.adm?.video
        }

        /**
         * getDeeplinkUrl and getUrl both go through getInteractionData, so both give null together
         * when the first creative has no interaction.
         */
        fun getDeeplinkUrl(): String? {
            return this.getInteractionData()?.dplinkurl
        }

        fun getUrl(): String? {
            return this.getInteractionData()?.url
        }

        fun getEventtrackData(): MutableList<CreativeData.EventtrackData>? {
            return this.getFirstCreative()?.eventtrack
        }

        /**
         * Unlike the other getters this never returns null. A missing creative and a null
         * interaction_type both yield 0, so callers cannot tell those cases apart from a real 0.
         */
        fun getInteractionType(): Int {
            return this.getFirstCreative()?.interaction_type ?: 0
        }

        fun getInteractionData(): CreativeData.InteractionData? {
            return this.getFirstCreative()?.interaction
        }

        /**
         * A creative whose adm carries only video gives null here.
         */
        fun getNative(): CreativeData.AdmData.NativeData? {
            return this.getFirstCreative()?.adm?.native
        }
    }
}
