/*
 * Holds the task and sign-in state for the earn-money screen and drives a three-day sign-in strip.
 * The load methods wrap repository calls and return their LiveData directly, so callers observe
 * the results themselves. The update methods mutate the three day items in place and re-assign
 * each one to its LiveData so observers redraw. They also set the progress string and toggle the
 * selected state of the day views by index, where index 0 is the first day.
 */
package com.braranor.elder.ui.main.fragment.makemoney.vm

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.net.Resource
import app.makemoney.repository.MakeMoneyRepository
import com.braranor.elder.ui.login.data.UserInfo
import com.braranor.elder.ui.main.fragment.makemoney.data.TaskBean
import com.braranor.elder.ui.main.fragment.makemoney.data.TaskDownData
import com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData
import com.braranor.elder.ui.main.fragment.makemoney.data.UserSignInData
import com.braranor.umelibrary.base.LifeViewModel
import org.json.JSONObject

class MakeMoneyViewModel : LifeViewModel() {
    private val repository = MakeMoneyRepository()

    var taskList = MutableLiveData<List<TaskItemData>>()
    var firstDayTask =
        MutableLiveData<TaskItemData>() // 第一天任务item
    var thirdDayTask =
        MutableLiveData<TaskItemData>() // 第三天任务item
    var secondDayTask =
        MutableLiveData<TaskItemData>() // 第二天任务item
    var userInfo = MutableLiveData<UserInfo>() // 用户信息
    var signInLabel = MutableLiveData<String>() // 签到标题
    var signInHint = MutableLiveData<String>() // 签到内容提示
    var balance = MutableLiveData<Float>() // 金币数量

    val dataLoaded = MutableLiveData<Boolean>() // 数据是否加载完毕
    val taskStatus = MutableLiveData<String>() // 签到任务状态
    val signInStatus = MutableLiveData<String>() // 签到进度：0 表示重置，1、2、3 表示已签到天数

    /**
     * Filled outside this class. The update methods assume its order follows the days and loop
     * over its actual size, so an empty list simply skips the selection step.
     */
    val dayViews = arrayListOf<ConstraintLayout>() // 每天签到的View

    fun loadTasks(userId: String?): LiveData<Resource<TaskBean>> = repository.getTaskList(userId)

    /**
     * The string map becomes a JSONObject before it reaches the repository.
     */
    fun loadUserSignIn(map: Map<String, String>): LiveData<Resource<UserSignInData>> =
        repository.getUserSignIn(JSONObject(map))

    fun loadTaskDown(map: Map<String, String>): LiveData<Resource<TaskDownData>> =
        repository.getTaskDown(JSONObject(map))

    fun updateSignInThreeDays(todaySignIn: String) {
        signInStatus.value = "3"

        // run changes the name only when an item exists. The self-assignment below re-sets the
        // same object, because changing a field does not notify LiveData observers.
        firstDayTask.value?.run {
            taskName = "第一天签到"
        }
        firstDayTask.value = firstDayTask.value
        secondDayTask.value?.run {
            taskName = "第二天签到"
        }
        secondDayTask.value = secondDayTask.value
        thirdDayTask.value?.run {
            taskName = "今天"
        }
        thirdDayTask.value = thirdDayTask.value

        dayViews.forEach {
            it.isSelected = true
        }
    }

    fun updateSignInToday(todaySignIn: String) {
        signInStatus.value = "1"
        // Only a todaySignIn of "1" labels day one as today; any other value gives the plain
        // day-one label.
        if (todaySignIn == "1") {
            firstDayTask.value?.run {
                taskName = "今天"
            }
        } else {
            firstDayTask.value?.run {
                taskName = "第一天签到"
            }
        }
        firstDayTask.value = firstDayTask.value
        // Only index 0 ends up selected; with three views the result is selected, unselected,
        // unselected.
        repeat(dayViews.size) {
            if (it == 0) {
                dayViews[it].isSelected = true
            } else {
                dayViews[it].isSelected = false
            }
        }
    }

    fun updateSignInTwoDays(todaySignIn: String) {
        firstDayTask.value?.run {
            taskName = "第一天签到"
        }
        firstDayTask.value = firstDayTask.value

        if (todaySignIn == "1") {
            secondDayTask.value?.run {
                taskName = "今天"
            }
        } else {
            secondDayTask.value?.run {
                taskName = "第二天签到"
            }
        }
        secondDayTask.value = secondDayTask.value

        signInStatus.value = "2"

        // Indices 0 and 1 are selected and the rest are cleared, so with three views only the
        // third stays unselected.
        repeat(dayViews.size) {
            if (it == 0 || it == 1) {
                dayViews[it].isSelected = true
            } else {
                dayViews[it].isSelected = false
            }
        }
    }

    /**
     * Clears every day view but leaves the task items' names as they were.
     */
    fun resetSignIn() {
        dayViews.forEach {
            it.isSelected = false
        }
        signInStatus.value = "0"
    }


}
