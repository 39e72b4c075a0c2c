package unnamed

object ListUtils {
    fun <T> toArrayList(vararg items: T): ArrayList<T> = arrayListOf(*items)
}
