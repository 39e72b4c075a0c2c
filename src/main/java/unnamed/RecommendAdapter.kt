/*
 * Shows a fixed list of RecommendItems in a RecyclerView, with one inflated item_recommend row per
 * item. Each holder looks up its three views once per inflated row, so binding only has to set
 * their contents.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import threedroid.gesture.control.R

/**
 * icon is a drawable resource id, which is passed to setImageResource.
 */
class RecommendItem(val icon: Int, val name: String, val content: String)

/** Binds each RecommendItem to an icon, name and text row, in list order. */
class RecommendAdapter(private val context: Context, private val items: List<RecommendItem>?) : RecyclerView.Adapter<RecommendAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.recommend_icon)
        val name: TextView = view.findViewById(R.id.recommend_name)
        val content: TextView = view.findViewById(R.id.recommend_content)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_recommend, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items!![position]
        holder.icon.setImageResource(item.icon)
        holder.name.text = item.name
        holder.content.text = item.content
    }

    /**
     * A null list counts as empty, so onBindViewHolder is never reached with a null list.
     */
    override fun getItemCount() = items?.size ?: 0
}
