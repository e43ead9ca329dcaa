/*
 * Lets the user curate two five-column grids: their chosen categories and the remaining available
 * ones. Tapping an item's child view moves it to the other grid, tapping the item opens
 * CourseActivity, and dragging reorders the chosen grid. Loading is chained: initView asks the
 * presenter for the user's categories, queryUserClassification installs them, rebuilds the drag
 * helper and then requests the rest, and queryClassification drops any already chosen. Saves go
 * through modifyTypeSort to the presenter, whose createClassfication callback broadcasts a
 * refresh. Both lists are shared state that the adapters display and the listeners mutate, so item
 * notifications rely on the adapters showing these same lists.
 */
package com.zalrivan.app.iart_school.ui.activity.home

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalrivan.app.iart_school.R
import com.zalrivan.app.iart_school.adapter.ClassificationAdapter
import com.zalrivan.app.iart_school.adapter.UserClassificationAdapter
import com.zalrivan.app.iart_school.base.activity.BaseActivity
import com.zalrivan.app.iart_school.bean.ClassficationBean
import com.zalrivan.app.iart_school.bean.UserClassificationBean
import com.zalrivan.app.iart_school.event.UserLoginEvent
import com.zalrivan.app.iart_school.expand.setOnClickListener
import com.zalrivan.app.iart_school.ui.activity.couorse.CourseActivity
import com.zalrivan.app.iart_school.ui.activity.home.contract.UserClassficationContract
import com.zalrivan.app.iart_school.ui.activity.home.presenter.UserClassficationPresenter
import com.zalrivan.app.iart_school.utils.LiveDataBus
import com.zalrivan.app.iart_school.utils.newblankj.ActivityUtils
import com.zalrivan.app.iart_school.weigets.recyclerview.InterceptRecyclerView

import java.util.Collections

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 编辑用户分类界面
 */
class UserClassficationActivity : BaseActivity<UserClassficationPresenter>(), UserClassficationContract.UserClassficationView {
    /**
     * The user's chosen categories, replaced on every load. The drag callback and modifyTypeSort
     * read whichever list is current, so drag order is what gets saved.
     */
    var userClassfications: MutableList<UserClassificationBean> = mutableListOf()
    /**
     * Available categories, minus those whose classcodeid matches a chosen sclasscode.
     */
    var classfications: MutableList<ClassficationBean> = mutableListOf()
    /**
     * Edit-mode flag, flipped by the toolbar text button and forced on by a long press.
     */
    var isShowDeleteAlbum: Boolean = false;
    lateinit var lcalsscode: String
    lateinit var userClassificationAdapter: UserClassificationAdapter
    lateinit var classificationAdapter: ClassificationAdapter
    lateinit var itemTouchHelper: ItemTouchHelper

    companion object {
        @JvmStatic
        fun startActivity(context: Context, lclasscode: String) {
            val intent = Intent(context, UserClassficationActivity::class.java)
            intent.putExtra("lclasscode", lclasscode)
            ActivityUtils.startActivity(intent)
        }
    }

    override fun setLayout(): Int {
        return R.layout.activity_userclassfication
    }

    /**
     * The class code is read before the first presenter query because every query and save is
     * keyed by it.
     */
    override fun initView() {
        findViewById<AppCompatTextView>(R.id.tv_toolbartitle).text = "设置分类";
        EventBus.getDefault().register(this)
        lcalsscode = getIntentString("lclasscode")
        mPresenter = UserClassficationPresenter(this).apply {
            queryUserClassification(lcalsscode)
        }
        userClassificationAdapter = UserClassificationAdapter()
        findViewById<InterceptRecyclerView>(R.id.rv_classfication).apply {
            layoutManager = GridLayoutManager(this@UserClassficationActivity, 5)
            adapter = userClassificationAdapter
            itemAnimator = DefaultItemAnimator()

        }
        classificationAdapter = ClassificationAdapter()
        findViewById<RecyclerView>(R.id.rv_classifationmore).apply {
            layoutManager = GridLayoutManager(this@UserClassficationActivity, 5)
            adapter = classificationAdapter
            itemAnimator = DefaultItemAnimator()
        }
        // Runs last because it dereferences both adapters created above.
        setListenner()
    }

    /**
     * After login the user categories are reloaded, which in turn reloads the available list and
     * the drag helper.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginRefresh(userLoginEvent: UserLoginEvent) {
        mPresenter.queryUserClassification(lcalsscode)
    }

    private fun setListenner() {
        setOnClickListener(
            findViewById<AppCompatImageView>(R.id.iv_toolbarback),
            findViewById<AppCompatTextView>(R.id.tv_deletealbum)
        ) {
            // One block serves both views; the receiver is the clicked view, identified by
            // comparing it with each findViewById result.
            if (this == this@UserClassficationActivity.findViewById<AppCompatImageView>(R.id.iv_toolbarback)) {
                finish()
            } else if (this == this@UserClassficationActivity.findViewById<AppCompatTextView>(R.id.tv_deletealbum) && checkState2Login()) {
                isShowDeleteAlbum = !isShowDeleteAlbum
                // Turning edit mode off also saves the current order through showHideAlbum.
                showHideAlbum(isShowDeleteAlbum)

            }

        }
        // Opens the course list for an available category, passing its name, toolid and
        // classcodeid.
        classificationAdapter.setOnItemClickListener { adapter, view, position ->
            val classficationBeans = adapter?.getItem(position) as ClassficationBean
            val intent = Intent(this@UserClassficationActivity, CourseActivity::class.java)
            intent.putExtra("title", classficationBeans.classcodename)
            intent.putExtra("toolid", classficationBeans.toolid)
            intent.putExtra("classcodeid", classficationBeans.classcodeid)
            ActivityUtils.startActivity(intent)
        }
        // The item leaves the available list and its adapter before changeUserClassication appends
        // a copy to the chosen list and saves.
        classificationAdapter.setOnItemChildClickListener { adapter, view, position ->
            val classficationBean = adapter?.getItem(position) as ClassficationBean
            classfications.removeAt(position)
            classificationAdapter.notifyItemRemoved(position)
            changeUserClassication(classficationBean)
        }
        userClassificationAdapter.setOnItemClickListener { adapter, view, position ->
            val userClassificationBeans = adapter?.getItem(position) as UserClassificationBean
            val intent = Intent(this@UserClassficationActivity, CourseActivity::class.java)
            intent.putExtra("title", userClassificationBeans.sclassname)
            intent.putExtra("toolid", userClassificationBeans.toolid)
            // The chosen item's sclasscode goes out under the same "classcodeid" key used for
            // available items.
            intent.putExtra("classcodeid", userClassificationBeans.sclasscode)
            ActivityUtils.startActivity(intent)
        }
        // Moves a chosen item back to the available grid. This path does not save; the server sees
        // the removal on the next modifyTypeSort, when edit mode ends or another item is added.
        userClassificationAdapter.setOnItemChildClickListener { adapter, view, position ->
            val userClassificationBean = adapter?.getItem(position) as UserClassificationBean
            userClassfications.removeAt(position)
            userClassificationAdapter.notifyItemRemoved(position)
            changeClassication(userClassificationBean)
        }
        // A long press turns edit mode on and sets isShowDeleteAlbum, so the next tap on the
        // toolbar button ends edit mode.
        userClassificationAdapter.setOnItemLongClickListener { adapter, view, position ->
            isShowDeleteAlbum = true
            showHideAlbum(true)
            // Returning true consumes the long press.
            true
        }

    }

    /**
     * Shows "完成" while editing and "编辑" otherwise, passes the flag to the adapter and redraws
     * every item; leaving edit mode also saves.
     */
    private fun showHideAlbum(isShow: Boolean) {
        findViewById<AppCompatTextView>(R.id.tv_deletealbum).text = if (isShow) "完成" else "编辑"
        if (!isShow) {
            userClassificationAdapter.setShowEditor(false)
            userClassificationAdapter.notifyDataSetChanged()
            modifyTypeSort()
        } else {
            userClassificationAdapter.setShowEditor(true)
            userClassificationAdapter.notifyDataSetChanged()
        }

    }


    private fun bindRvTouch() {
        findViewById<InterceptRecyclerView>(R.id.rv_classfication).setIntercept(false)
    }

    private fun unBindRvTouch() {
        findViewById<InterceptRecyclerView>(R.id.rv_classfication).setIntercept(true)
    }


    /**
     * Sends the chosen sclasscodes in display order, e.g. after dragging [A,B,C] into [B,A,C] it
     * sends ["B","A","C"] with lcalsscode.
     */
    fun modifyTypeSort() {
        val sclasscodes = mutableListOf<String>()
        userClassfications.forEach {
            sclasscodes.add(it.sclasscode)
        }
        mPresenter.createClassfication(sclasscodes, lcalsscode)
    }

    /**
     * Copies the available item's fields into a new chosen bean, appends it at the end, fixes both
     * empty views and saves right away.
     */
    fun changeUserClassication(classficationBeans: ClassficationBean) {
        val userClassificationBean = UserClassificationBean()
        userClassificationBean.sclasscode = classficationBeans.classcodeid
        userClassificationBean.seqencing = classficationBeans.seqencing
        userClassificationBean.sclassname = classficationBeans.classcodename
        userClassificationBean.levellogo = classficationBeans.levellogo
        userClassificationBean.toolid = classficationBeans.toolid
        userClassfications.add(userClassificationBean)
        userClassificationAdapter.notifyDataSetChanged()
        // Hides the chosen grid's empty view, and shows the available grid's empty view once the
        // last available item was taken.
        if (!userClassfications.isEmpty()) {
            findViewById<RelativeLayout>(R.id.rl_emptyview).visibility = View.GONE
        }
        if (classfications.isEmpty()) {
            findViewById<RelativeLayout>(R.id.rlMoretypeEmptyview).visibility = View.VISIBLE
        }
        modifyTypeSort()
    }

    /**
     * Returns the item to the available list, then shows the chosen grid's empty view if nothing
     * is left and hides the available grid's empty view.
     */
    private fun changeClassication(userClassificationBean: UserClassificationBean) {
        addClassfication(userClassificationBean)
        if (userClassfications.isEmpty()) {
            findViewById<RelativeLayout>(R.id.rl_emptyview).visibility = View.VISIBLE
        }
        if (!classfications.isEmpty()) {
            findViewById<RelativeLayout>(R.id.rlMoretypeEmptyview).visibility = View.GONE
        }
    }

    /**
     * Inserts before the first item with a smaller seqencing, keeping a descending list
     * descending. For [9,5,2], inserting 6 gives [9,6,5,2], inserting 5 gives [9,5,5,2], and
     * inserting 1 finds no smaller value and is appended.
     */
    private fun addClassfication(userClassificationBeans: UserClassificationBean) {
        val classficationBean = ClassficationBean()
        classficationBean.classcodeid = userClassificationBeans.sclasscode
        classficationBean.seqencing = userClassificationBeans.seqencing
        classficationBean.classcodename = userClassificationBeans.sclassname
        classficationBean.levellogo = userClassificationBeans.levellogo
        classficationBean.toolid = userClassificationBeans.toolid
        if (!classfications.isEmpty()) {
            var isAdded = false
            classfications.forEachIndexed { index, classfication ->
                if (classficationBean.seqencing > classfication.seqencing) {
                    classfications.add(index, classficationBean)
                    classificationAdapter.notifyItemInserted(index)
                    isAdded = true
                    // This non-local return leaves addClassfication right after the insert, so
                    // iteration never continues over the modified list; isAdded is only checked
                    // when nothing was inserted.
                    return
                }
            }
            if (!isAdded) {
                classfications.add(classficationBean)
                classificationAdapter.notifyDataSetChanged()
            }

        } else {
            // An empty list simply gets the item at index 0.
            classfications.add(0, classficationBean)
            classificationAdapter.notifyItemInserted(0)
        }
    }


    /**
     * Keeps the server list but removes every entry already chosen, e.g. chosen codes [A,C] and
     * available [A,B,C] leave [B]; a null list becomes empty.
     */
    override fun queryClassification(classficationBeans: MutableList<ClassficationBean>?) {
        this.classfications = classficationBeans ?: mutableListOf()
        val needRemoveUserClassification = mutableListOf<ClassficationBean>()
        needRemoveUserClassification.clear()
        classficationBeans?.let {
            userClassfications.forEach { t ->
                it.forEachIndexed { index, classficationBean ->
                    if (t.sclasscode == it[index].classcodeid) {
                        needRemoveUserClassification.add(it[index])
                        // This returns from the outer forEach lambda, so only the first matching
                        // available entry is collected for each chosen item.
                        return@forEach
                    }
                }
            }
        }
        needRemoveUserClassification.forEach {
            // Removal uses the very instances taken from the list, so each collected entry matches
            // itself.
            classfications.remove(it)
        }
        if (classfications.isNotEmpty()) {
            findViewById<RelativeLayout>(R.id.rlMoretypeEmptyview).visibility = View.GONE
        }
        classificationAdapter.setNewData(classfications)
    }

    override fun createClassfication() {
        // Posts an empty string on the "refreshclassfaction" channel so its observers can react to
        // the save.
        LiveDataBus.get().with("refreshclassfaction").value = ""
    }


    override fun queryUserClassification(userClassificationBeans: MutableList<UserClassificationBean>?) {
        // A null result becomes an empty list so later adds, drags and saves have a list to work
        // on.
        this.userClassfications = userClassificationBeans ?: mutableListOf()
        if (!userClassificationBeans.isNullOrEmpty()) {
            findViewById<RelativeLayout>(R.id.rl_emptyview).visibility = View.GONE
        }
        userClassificationAdapter.setNewData(userClassfications)
        // Each load detaches the previous ItemTouchHelper before attaching a new one to the same
        // RecyclerView. This happens again when the login event arrives.
        if (::itemTouchHelper.isInitialized) {
            // Detaches the previous helper so only one drag handler is attached to the grid at a
            // time.
            itemTouchHelper.attachToRecyclerView(null)
        }
        // The new callback gets the list just installed, so drag swaps reorder the list that
        // modifyTypeSort reads.
        itemTouchHelper = ItemTouchHelper(
            ClassficationItemTouchHelper(
                userClassificationAdapter,
                userClassfications
            )
        )
        itemTouchHelper.attachToRecyclerView(findViewById<InterceptRecyclerView>(R.id.rv_classfication))
        // Available categories are requested only now because queryClassification filters them
        // against the chosen list loaded above.
        mPresenter.queryMoreClassification(lcalsscode)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Balances the register call in initView.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Drag-only callback that reorders the given list in step with the grid.
     */
    class ClassficationItemTouchHelper(
        val adapter: BaseQuickAdapter<UserClassificationBean, BaseViewHolder>,
        val mutableList: List<UserClassificationBean>
    ) : ItemTouchHelper.Callback() {
        /**
         * Long press starts a drag, the same gesture that also turns on edit mode.
         */
        override fun isLongPressDragEnabled(): Boolean {
            return true
        }

        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {

            // Swipe is disabled, which is why onSwiped does nothing; dragging is allowed in all
            // four directions because items sit in a grid.
            val SWIPE_FLAGS = 0
            val DRAG_FLAGS =
                ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT;
            return ItemTouchHelper.Callback.makeMovementFlags(DRAG_FLAGS, SWIPE_FLAGS)
        }

        /**
         * Moves the item one slot at a time with adjacent swaps. Dragging from 1 to 4 in
         * [A,B,C,D,E] swaps (1,2),(2,3),(3,4) and gives [A,C,D,E,B]; going from 3 to 0 swaps
         * (3,2),(2,1),(1,0).
         */
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {

            val fromPosition = viewHolder.adapterPosition                    //得到拖动ViewHolder的position
            val toPosition = target.adapterPosition                          //得到目标ViewHolder的position
            if (fromPosition < toPosition) {
                //分别把中间所有的item的位置重新交换
                if (fromPosition < toPosition) {
                    for (i in fromPosition until toPosition) {
                        // Collections.swap needs a modifiable list; the list passed in at the call
                        // site is mutable.
                        Collections.swap(mutableList, i, i + 1)
                    }
                }
            } else {
                for (i in fromPosition downTo toPosition + 1) {
                    Collections.swap(mutableList, i, i - 1)
                }
            }
            // Returning true tells ItemTouchHelper the move was applied, so it keeps tracking the
            // dragged view at its new position.
            adapter.notifyItemMoved(fromPosition, toPosition)     //将移动交换的数据刷新到界面上
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

        }

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)

        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)

        }
    }


}
