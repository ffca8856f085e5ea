/*
 * Holds an ad configuration response: a result code, an error code and ad manager entries. Room
 * stores each entry as one AdConfig row, and the registered type converters turn its non-primitive
 * fields into column values.
 */
package com.braranor.elder.advertisement.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.braranor.elder.advertisement.data.dataConvert.ExceptionsConverter
import com.braranor.elder.advertisement.data.dataConvert.StringTypeConverter

data class AdConfigData(
	var res         : Int?,
	var errcode     : String?,
	var admanagers  : List<Admanagers>?)
{
	@Entity(tableName = "AdConfig")
	@TypeConverters(ExceptionsConverter::class, StringTypeConverter::class)
	data class Admanagers(
		var rules_params   : String?,
		var ad_source_url  : String?,
		var notes          : String?,
		@PrimaryKey
		var ad_type        : Int?,
		var ad_source_type : Int?,
		var rules          : String?,
		var exceptions     : Exceptions?,
		var page_list      : List<String>?,
		var display_type   : Int?)
	{
		/**
		 * All four variants carry the same urls and src_url pair; only umes holds a list of them.
		 */
		data class Exceptions(
			var ume  : Ume?,
			var umes : List<Umes>?,
			var api  : Api?,
			var sdk  : Sdk?) {
			data class Ume(  var urls    : String?,
			                 var src_url : String?
			)

			data class Umes(
				var urls    : String?,
				var src_url : String?
			)

			data class Api(
				var urls    : String?,
				var src_url : String?
			)

			data class Sdk(   var urls    : String?,
			                  var src_url : String?
			)
		}
	}
}
