/*
 * Declares the analytics contract used across the app: posting named events with or without string
 * attributes, posting screen views, and an upload hook. The nested objects hold the shared string
 * values that callers pass in. These cover screen names, event ids, attribute keys and values, and
 * the dimension values the implementation attaches to its data.
 */
package org.valnoria.sni.core.analytics

interface Analytics {
  fun postEvent(eventId: String, attributes: Map<String, String>)
  fun postEvent(eventId: String)
  fun postScreen(screen: String)
  fun upload()

  /**
   * Screen names passed to postScreen; declared const, so they are compile-time constants usable
   * anywhere a constant is required.
   */
  object Screen {
    const val STARTUP = "Startup"
    const val ABOUT = "About"

    const val INSTITUTE_MY_CLASSES = "Institute My Classes"
    const val INSTITUTE_FIND_CLASSES = "Institute Find Classes"
    const val INSTITUTE_FILTER_CLASSES = "Institute Filter Classes"
    const val INSTITUTE_FILTER_CLASSES_TYPE = "Institute Filter Classes Type"
    const val INSTITUTE_CLASS_OVERVIEW = "Institute Class Overview"
    const val INSTITUTE_CLASS_DETAILS = "Institute Class Details"
    const val INSTITUTE_CLASS_READINGS = "Institute Class Readings"
    const val INSTITUTE_CLASS_ATTENDANCE = "Institute Class Attendance"
    const val INSTITUTE_EVENTS = "Institute Events"
    const val INSTITUTE_CLASS_ABSENCE_MAKE_UP_WORK = "Institute Class Absence Make-up Work"
    const val INSTITUTE_CLASS_ELEVATE_LEARNING = "Institute Class Elevate Learning"
    const val INSTITUTE_INFO = "Institute Info"
    const val INSTITUTE_LOCATIONS = "Institute Locations"

    const val TEACHER_HOME = "Teacher Home"
    const val TEACHER_ATTENDANCE_DATE_PICKER = "Teacher Attendance Date Picker"
    const val TEACHER_ATTENDANCE = "Teacher Attendance"
    const val TEACHER_READINGS = "Teacher Readings"
    const val TEACHER_SELECT_MARK = "Teacher Select Mark"

    const val SETTINGS = "Settings"
    const val SETTINGS_ACCOUNT_INFO = "Settings Account Info"
  }

  /**
   * Event ids for postEvent; these are plain vals rather than const, so they are not compile-time
   * constants.
   */
  object Event {
    val NEW_XXX = "New xxx"
    val XXX_CHANGED = "xxx Changed"
  }

  /**
   * Attribute keys for the attributes map of postEvent.
   */
  object Attribute {
    val XXX_TYPE = "xxx Type"
  }

  object Value {
    val XXX = "xxx"
  }

  /**
   * Values DefaultAnalytics sends under the "weekday" key: WEEK_DAY_SUNDAY on Sunday and
   * WEEK_DAY_MON_SAT on every other day.
   */
  object Dimension {
    val WEEK_DAY_MON_SAT = "Monday through Saturday"
    val WEEK_DAY_SUNDAY = "Sunday"
  }
}
