package enums

/**
 * The constants of one enum as an immutable list.
 */
class EnumEntryList(private val entries: Array<out Enum<*>>) : AbstractList<Enum<*>>() {
    override val size: Int get() = entries.size

    override fun get(index: Int): Enum<*> = entries[index]
}
