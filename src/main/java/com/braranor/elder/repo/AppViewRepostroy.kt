/*
 * Loads the splash ad configuration and the ad position configuration, and exposes the splash
 * result to observers. initBaseConfig starts both loaders and observes them for the owner's
 * lifecycle. Non-null splash data is pushed to splashAdLiveData, and an error status raises
 * splashFailedLiveData.
 */
package com.braranor.elder.repo

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braranor.elder.advertisement.data.AdConfigData
import com.braranor.elder.advertisement.data.AdPositionData
import app.net.Resource
import com.braranor.umelibrary.network.Status
import app.startup.AppConfigRepository
import app.util.NetRequest

class AppViewRepostroy {

    private val splashAdLiveData: MutableLiveData<AdConfigData?> = MutableLiveData<AdConfigData?>()
    /**
     * This class only ever sets it to true and never resets it.
     */
    val splashFailedLiveData = MutableLiveData<Boolean?>()
    val _splashAdLiveData: LiveData<AdConfigData?> = splashAdLiveData

    /**
     * Each call builds new loaders and adds another pair of observers, so repeated calls stack
     * observers.
     */
    fun initBaseConfig(lifecycleOwner: LifecycleOwner) {
        getAdsConfig(true).observe(lifecycleOwner) {
            it.data?.let {
                Log.i("initConfig", it.toString())
                splashAdLiveData.value = it
            }
            if (it.status == Status.ERROR) {
                splashFailedLiveData.value = true
            }
        }
        getAdsPositionConfig().observe(lifecycleOwner) {
            // Position config data is only logged here; this class does not keep it.
            it.data?.let { it ->
                Log.i("initConfig", it.toString())
            }
        }
    }

    private fun getAdsConfig(isTheSameTimeRequestNetWork: Boolean): LiveData<Resource<AdConfigData>> {
        return AppConfigRepository.AdConfigLoader(
            isTheSameTimeRequestNetWork,
            NetRequest()
        ).asLiveData()
    }

    private fun getAdsPositionConfig(): LiveData<Resource<AdPositionData>> {
        return AppConfigRepository.AdPositionLoader(
            NetRequest()
        ).asLiveData()
    }

}
