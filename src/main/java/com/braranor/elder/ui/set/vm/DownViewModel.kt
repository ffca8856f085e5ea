/*
 * Holds download-file records for a screen, mirroring the database's full list into a lazily
 * created mediator.
 */
package com.braranor.elder.ui.set.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import app.db2.AppDatabase
import com.braranor.umelibrary.data.DownLoadFileData

class DownViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * The mediator is built on first read, so the DAO query is attached only then; each new list
     * from it replaces the value unchanged.
     */
    val emptyLiveData: MediatorLiveData<List<DownLoadFileData>> by lazy {
        MediatorLiveData<List<DownLoadFileData>>().apply {
            addSource(AppDatabase.Instance.basicDB.downloadFileDao().loadAll()) {
                value = it
            }
        }
    }


}
