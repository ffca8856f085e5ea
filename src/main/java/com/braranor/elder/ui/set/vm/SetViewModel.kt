/*
 * Passes version-check requests straight to a repository and returns the repository's LiveData of
 * the wrapped result.
 */
package com.braranor.elder.ui.set.vm

import androidx.lifecycle.LiveData
import app.net.Resource
import app.network.json.CheckVersionRepository
import com.braranor.elder.ui.set.data.CheckVersionBean
import com.braranor.umelibrary.base.LifeViewModel

class SetViewModel : LifeViewModel() {

    private val versionRepository = CheckVersionRepository()

    fun checkVersion(
        version: String,
        channel: String,
        device: String
    ): LiveData<Resource<CheckVersionBean>> {
        // Each call starts a new fetch; no result is cached here.
        val checkVersion = versionRepository.fetchCheckVersion(version, channel, device)
        return checkVersion
    }

}
