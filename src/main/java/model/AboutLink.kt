package model

/** A link on the about tab: the title shown in item_about and the address opened on a tap. */
data class AboutLink(val title: String, val href: String)
