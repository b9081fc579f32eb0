/*
 * Lets the user search service logs by keyword and keeps a short search history shown as tappable
 * buttons. Pressing the keyboard's search action or tapping a history button runs search(), which
 * hands the keyword to the embedded list fragment and then rewrites the stored history through
 * NetworkTasks.fetchOnIo. The history table is observed through the DAO, so every rewrite or clear
 * rebuilds the button group. The companion helpers let the nested classes reach the private
 * binding and search method.
 */
package com.velnevia.apartment.butler.ui.activity

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.db.dao.SearchHistoryDao
import app.databinding.SearchHistoryBaseBinding
import app.rx.NetworkTasks
import app.region.FragmentUtils
import app.region.SimpleTextWatcher
import app.ui.base.BaseNormalActivity
import app.upgrade.CommonUtils
import com.velnevia.apartment.butler.App
import com.velnevia.apartment.butler.ctzc.R
import com.velnevia.apartment.butler.data.db.entity.SearchHistoryEntity
import com.velnevia.apartment.butler.ui.fragment.ServiceLogListFragment
import com.velnevia.apartment.butler.ui.fragment.base.BaseFragment
import io.reactivex.Observable
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import java.util.ArrayList
import java.util.concurrent.Callable

class ServiceLogSearchActivity : BaseNormalActivity<SearchHistoryBaseBinding>() {

    companion object {
        private fun getBinding(activity: ServiceLogSearchActivity) = activity.mBinding
        private fun triggerSearch(activity: ServiceLogSearchActivity) = activity.search()
    }

    /**
     * Created in initView, so search() reaches it with a safe call.
     */
    private var listFragment: ServiceLogListFragment? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_service_log_search
    }

    override fun initView(savedInstanceState: Bundle?) {

        hideLoading()

        mBinding.handler = SearchInputWatcher()
        mBinding.inputEt.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Other IME actions return false so they keep their default handling.
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return false
                }
                triggerSearch(this@ServiceLogSearchActivity)
                return true
            }
        })

        // The "param_1" extra is passed on to the fragment, and 1 is used when the extra is
        // absent.
        listFragment = BaseFragment.newFragment(
            ServiceLogListFragment::class.java,
            intent.getIntExtra("param_1", 1)
        ) as ServiceLogListFragment

        FragmentUtils.addFragment(this, R.id.fragment_container, listFragment, "log_list")

        // Bound to this activity's lifecycle, so HistoryObserver redraws the buttons whenever the
        // stored rows change.
        App.getInstance().database.searchHistoryDao().observeAll()
            .observe(this, HistoryObserver(this))
    }

    override fun getIgnoredTouchIds(): IntArray {
        return intArrayOf(R.id.input_et)
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.cancel_btn -> onBackPressed()
            // Only the table is cleared here, and the history observer then redraws the button
            // group.
            R.id.clear_search_history_btn -> NetworkTasks.fetchOnIo(ClearHistoryAction)
        }
    }

    private fun search() {
        val keyword = mBinding.inputEt.text.toString()
        // Nothing is searched or stored for an empty field, but the text is not trimmed, so a
        // keyword of spaces goes through.
        if (keyword.isEmpty()) {
            return
        }
        CommonUtils.hideKeyboard(this)
        listFragment?.search(keyword)
        NetworkTasks.fetchOnIo(object : NetworkTasks.Completion {
            override fun onDone() {
                val dao = App.getInstance().database.searchHistoryDao()
                val oldHistory = dao.loadAll()
                val newItem = SearchHistoryEntity(System.currentTimeMillis(), keyword)
                if (oldHistory == null || oldHistory.isEmpty()) {
                    dao.insert(newItem)
                    return
                }
                // newest first, one entry per keyword, at most 10 kept
                oldHistory.add(0, newItem)
                Observable.fromIterable(oldHistory)
                    .distinct(HistoryContentMapper)
                    .collect(HistoryListFactory, HistoryListAdder)
                    .subscribe(HistoryLimitConsumer(dao))
            }
        })
    }

    /**
     * Each change clears the group and adds one button per entry in list order, and a null list
     * leaves the group empty.
     */
    private class HistoryObserver(private val activity: ServiceLogSearchActivity) :
        Observer<List<SearchHistoryEntity>> {
        override fun onChanged(historyList: List<SearchHistoryEntity>?) {
            getBinding(activity).searchHistoryGroup.removeAllViews()
            historyList?.forEach {
                val itemView = activity.layoutInflater.inflate(
                    R.layout.item_search_history,
                    getBinding(activity).searchHistoryGroup,
                    false
                )
                // Relies on the root of item_search_history being a TextView.
                val btn = itemView as TextView
                btn.text = it.content
                btn.setOnClickListener(HistoryItemClickListener(btn, this))
                getBinding(activity).searchHistoryGroup.addView(btn)
            }
        }

        private class HistoryItemClickListener(
            private val textView: TextView,
            private val observer: HistoryObserver
        ) : View.OnClickListener {
            override fun onClick(v: View?) {
                // The keyword goes through the input field because search() reads its text. The
                // cursor is moved to the end first.
                getBinding(observer.activity).inputEt.setText(textView.text)
                getBinding(observer.activity).inputEt.setSelection(textView.text.length)
                triggerSearch(observer.activity)
            }
        }
    }

    private object ClearHistoryAction : NetworkTasks.Completion {
        override fun onDone() {
            App.getInstance().database.searchHistoryDao().clear()
        }
    }

    private class SearchInputWatcher : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {

        }
    }

    /**
     * Makes distinct compare entries by text only, so entries with the same keyword but different
     * timestamps count as duplicates.
     */
    private object HistoryContentMapper : Function<SearchHistoryEntity, String> {
        override fun apply(t: SearchHistoryEntity): String {
            return t.content
        }
    }

    /**
     * Gives collect a fresh list, and HistoryListAdder appends in stream order, so the
     * newest-first order survives.
     */
    private object HistoryListFactory : Callable<ArrayList<SearchHistoryEntity>> {
        override fun call(): ArrayList<SearchHistoryEntity> {
            return ArrayList()
        }
    }

    private object HistoryListAdder : BiConsumer<ArrayList<SearchHistoryEntity>, SearchHistoryEntity> {
        override fun accept(t1: ArrayList<SearchHistoryEntity>, t2: SearchHistoryEntity) {
            t1.add(t2)
        }
    }

    /**
     * Replaces the whole table. For example, 12 entries keep indexes 0 to 9, which drops the last
     * two.
     */
    private class HistoryLimitConsumer(private val dao: SearchHistoryDao) : Consumer<List<SearchHistoryEntity>> {
        override fun accept(t: List<SearchHistoryEntity>) {
            dao.clear()
            if (t.size > 10) {
                dao.insert(t.subList(0, 10))
            } else {
                dao.insert(t)
            }
        }
    }
}
