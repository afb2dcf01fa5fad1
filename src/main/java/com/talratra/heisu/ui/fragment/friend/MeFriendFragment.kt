/*
 * Hosts a SelectFriendLayout for picking contacts. The show-number flag, preselected contacts and
 * filter list are kept in fields so they can be set before the view is built; initView then pushes
 * them into the layout along with the count read from the arguments. The selected-list and filter
 * setters also forward straight to the layout, while setShowNumber only stores its value.
 */
package com.talratra.heisu.ui.fragment.friend

import android.os.Bundle
import android.view.View
import com.common.base.BaseFragment
import com.talratra.heisu.databinding.FragmentFriendLayoutBinding
import com.talratra.heisu.widget.SelectFriendLayout
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean

class MeFriendFragment : BaseFragment<FragmentFriendLayoutBinding>() {

    /**
     * Read only in initView, so it has effect only if set before the view is built.
     */
    var isShowNum: Boolean=false
   var selectedList: List<ContactItemBean> =ArrayList()
    var filterList: List<String> =ArrayList()

    companion object {
        fun newInstance(
            isEdit: Boolean,count:Int
        ): MeFriendFragment {
            val fragment = MeFriendFragment()
            val bundle = Bundle()
            // Stores the flag under key "is" next to the count that initView reads back.
            bundle.putBoolean("is", isEdit)
            bundle.putInt("count", count)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createViewBind(): FragmentFriendLayoutBinding {
        return FragmentFriendLayoutBinding.inflate(layoutInflater)
    }

    override fun initView(contentView: View) {
        // requireArguments throws when the fragment was created without a Bundle, so instances
        // should come from newInstance.
        val count=requireArguments().getInt("count")
        binding.friendsLayout.multipleChoice(count)
        binding.friendsLayout.showNumber(isShowNum)
        // An empty filter list is skipped rather than passed to the layout.
        if (filterList.isNotEmpty()) binding.friendsLayout.setFilterFriend(filterList)
        binding.friendsLayout.setSelectedFriendList(selectedList)
    }



    fun getFriendLayout(): SelectFriendLayout {
        return binding.friendsLayout
    }

    fun getSelectedFriendList(): List<ContactItemBean> {
        return binding.friendsLayout.getSelectedFriends()
    }

    fun search(keyword: String) {
        binding.friendsLayout.search(keyword)
    }

    /**
     * Keeps the list so a later initView applies it again, and also forwards it to the layout at
     * once.
     */
    fun setSelectedFriendList(list: List<ContactItemBean>) {
        selectedList=list
        if (binding?.friendsLayout != null) {
            binding.friendsLayout.setSelectedFriendList(selectedList)
        }
    }

    fun setFilterFriend(list: List<String>){
        this.filterList=list
        if (list.isNotEmpty() && binding.friendsLayout!=null){
            binding.friendsLayout.setFilterFriend(this.filterList)
        }
    }

    /**
     * Only stores the flag and does not touch the layout, so it must come before initView.
     */
    fun setShowNumber( showNumber:Boolean){
        this.isShowNum=showNumber
    }

}
