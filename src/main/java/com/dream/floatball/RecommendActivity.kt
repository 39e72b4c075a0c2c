/*
 * Shows a fixed list of four recommendation entries in a vertical, scrolling list under a toolbar.
 * Each entry pairs a drawable with a name and a description read from string resources, and
 * RecommendAdapter turns the entries into rows.
 */
package com.dream.floatball

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import threedroid.gesture.control.R
import unnamed.RecommendAdapter
import unnamed.RecommendItem

class RecommendActivity: AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the findViewById calls, or the lookups find no views to
        // return.
        setContentView(R.layout.activity_recommend_main)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)


        val recyclerView: RecyclerView = findViewById(R.id.recommand_list)
        val layoutManager: LinearLayoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = layoutManager
        // The text is read through getString, so it follows the device's current locale.
        val item1 = RecommendItem(R.drawable.privicy, getString(R.string.privicy_name), getString(R.string.privicy_content))
        val item2 = RecommendItem(R.drawable.editor, getString(R.string.editor_name), getString(R.string.editor_content))
        val item3 = RecommendItem(R.drawable.shi, getString(R.string.shi_name), getString(R.string.shi_content))
        val item4 = RecommendItem(R.drawable.zhouyi, getString(R.string.zhouyi_name), getString(R.string.zhouyi_content))
        // The list order is the display order, from top to bottom.
        val recommendItems: ArrayList<RecommendItem>? = arrayListOf(item1, item2, item3, item4)
        val adapter = RecommendAdapter(this, recommendItems)
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        recyclerView.adapter = adapter
        // The divider orientation matches the layout's vertical orientation, so a line is drawn
        // between rows.
        recyclerView.addItemDecoration(DividerItemDecoration(this, LinearLayoutManager.VERTICAL))
        recyclerView.itemAnimator = DefaultItemAnimator()
    }

}
