package unnamed

import androidx.lifecycle.MutableLiveData

object GroupsLiveDataHolder {
    val groupsLiveData = MutableLiveData<MutableList<GroupState>>()
}
