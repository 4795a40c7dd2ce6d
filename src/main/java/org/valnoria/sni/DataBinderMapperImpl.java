/*
 * Maps layouts to their data binding classes: from an inflated root view and its layout resource
 * id it picks and builds the matching ViewDataBinding, and it answers reverse queries from a root
 * tag string to a layout id and from a binding-variable id to its name. Three static tables hold
 * the state: INTERNAL_LAYOUT_ID_LOOKUP turns resource ids into dense ids 1 to 130 for the switch
 * statements, InnerLayoutIdLookup maps tags to resource ids, and InnerBrLookup maps variable ids
 * to names. Unknown ids or tags miss with null or 0. A missing tag on a known layout throws, as
 * does a wrong tag for a layout that reaches a case. collectDependencies names two more mappers to
 * consult.
 */
package org.valnoria.sni;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.valnoria.sni.databinding.ActivityAttendanceNoteBindingImpl;
import org.valnoria.sni.databinding.ActivityCourseAttendanceDetailBindingImpl;
import org.valnoria.sni.databinding.ActivityCourseDetailsBindingImpl;
import org.valnoria.sni.databinding.ActivityCoursesOfferedBindingImpl;
import org.valnoria.sni.databinding.ActivityDrawerBindingImpl;
import org.valnoria.sni.databinding.ActivityDrawerTeacherBindingImpl;
import org.valnoria.sni.databinding.ActivityEventDetailsBindingImpl;
import org.valnoria.sni.databinding.ActivitySelectReadingAssignmentBindingImpl;
import org.valnoria.sni.databinding.ActivitySelectSessionBindingImpl;
import org.valnoria.sni.databinding.ActivitySeminaryAttendanceDetailsBindingImpl;
import org.valnoria.sni.databinding.ActivitySeminaryGraduationDetailsBindingImpl;
import org.valnoria.sni.databinding.ActivitySeminaryParentBindingImpl;
import org.valnoria.sni.databinding.ActivitySeminarySetupBindingImpl;
import org.valnoria.sni.databinding.ActivitySeminaryStudentBindingImpl;
import org.valnoria.sni.databinding.ActivityTeacherStudentBindingImpl;
import org.valnoria.sni.databinding.ActivityTranscriptDetailsBindingImpl;
import org.valnoria.sni.databinding.ActivityWelcomeBindingImpl;
import org.valnoria.sni.databinding.ActivityWelcomeBindingLandImpl;
import org.valnoria.sni.databinding.AgreementToggleViewBindingImpl;
import org.valnoria.sni.databinding.CourseFilterWidgetBindingImpl;
import org.valnoria.sni.databinding.CourseReadingFragmentBindingImpl;
import org.valnoria.sni.databinding.CustomizableLineItemBindingImpl;
import org.valnoria.sni.databinding.DialogDistanceSelectionBindingImpl;
import org.valnoria.sni.databinding.EditContactActivityBindingImpl;
import org.valnoria.sni.databinding.EditInfoLineItemBindingImpl;
import org.valnoria.sni.databinding.EditStudentContactBottomSheetFragmentBindingImpl;
import org.valnoria.sni.databinding.EditTextLineItemBindingImpl;
import org.valnoria.sni.databinding.FragmentAddLocationBindingImpl;
import org.valnoria.sni.databinding.FragmentCourseAttendanceBindingImpl;
import org.valnoria.sni.databinding.FragmentCourseDatesBindingImpl;
import org.valnoria.sni.databinding.FragmentCourseLearningExpBindingImpl;
import org.valnoria.sni.databinding.FragmentCoursesBindingImpl;
import org.valnoria.sni.databinding.FragmentCreateEventBindingImpl;
import org.valnoria.sni.databinding.FragmentEditInfoBindingImpl;
import org.valnoria.sni.databinding.FragmentEmployeeBindingImpl;
import org.valnoria.sni.databinding.FragmentGraduationBindingImpl;
import org.valnoria.sni.databinding.FragmentIncompleteAssignmentsBindingImpl;
import org.valnoria.sni.databinding.FragmentInstituteBindingImpl;
import org.valnoria.sni.databinding.FragmentInstituteNewsBindingImpl;
import org.valnoria.sni.databinding.FragmentInstituteNewsEventsBindingImpl;
import org.valnoria.sni.databinding.FragmentInstituteNewsInformationBindingImpl;
import org.valnoria.sni.databinding.FragmentNavigationBindingImpl;
import org.valnoria.sni.databinding.FragmentNotRegisteringBindingImpl;
import org.valnoria.sni.databinding.FragmentSeminaryGraduationBindingImpl;
import org.valnoria.sni.databinding.FragmentSeminaryLearningAssessmentBindingImpl;
import org.valnoria.sni.databinding.FragmentSeminaryProfileBindingImpl;
import org.valnoria.sni.databinding.FragmentSeminaryProfileContactBindingImpl;
import org.valnoria.sni.databinding.FragmentSeminaryProfileSeminaryBindingImpl;
import org.valnoria.sni.databinding.FragmentSeminaryReadingBindingImpl;
import org.valnoria.sni.databinding.FragmentSessionAttendanceBindingImpl;
import org.valnoria.sni.databinding.FragmentSessionBindingImpl;
import org.valnoria.sni.databinding.FragmentSessionReadingsBindingImpl;
import org.valnoria.sni.databinding.FragmentSimpleRecyclerBindingImpl;
import org.valnoria.sni.databinding.FragmentStudentLocationsBindingImpl;
import org.valnoria.sni.databinding.FragmentStudentPersonalInfoBindingImpl;
import org.valnoria.sni.databinding.FragmentTeacherStudentAssignmentsBindingImpl;
import org.valnoria.sni.databinding.FragmentTeacherStudentAttendanceBindingImpl;
import org.valnoria.sni.databinding.FragmentTeacherStudentBindingImpl;
import org.valnoria.sni.databinding.FragmentTeacherStudentProfileBindingImpl;
import org.valnoria.sni.databinding.FragmentTeacherStudentReadingBindingImpl;
import org.valnoria.sni.databinding.FragmentUserProfileBindingImpl;
import org.valnoria.sni.databinding.LdsDualActionLineItemBindingImpl;
import org.valnoria.sni.databinding.LdsDualActionTitleLineItemBindingImpl;
import org.valnoria.sni.databinding.LdsEditTextLineItemBindingImpl;
import org.valnoria.sni.databinding.LdsLineItemBindingImpl;
import org.valnoria.sni.databinding.LdsSectionHeaderBindingImpl;
import org.valnoria.sni.databinding.LineItemTeacherSessionBindingImpl;
import org.valnoria.sni.databinding.ListItemAssignmentBindingImpl;
import org.valnoria.sni.databinding.ListItemBuildingBindingImpl;
import org.valnoria.sni.databinding.ListItemCourseAbsenceBindingImpl;
import org.valnoria.sni.databinding.ListItemCourseFilterCategoryBindingImpl;
import org.valnoria.sni.databinding.ListItemCourseFilterElementBindingImpl;
import org.valnoria.sni.databinding.ListItemCourseFilterHeaderBindingImpl;
import org.valnoria.sni.databinding.ListItemCourseInfoBindingImpl;
import org.valnoria.sni.databinding.ListItemCourseOfferedBindingImpl;
import org.valnoria.sni.databinding.ListItemEventBindingImpl;
import org.valnoria.sni.databinding.ListItemEventHeaderBindingImpl;
import org.valnoria.sni.databinding.ListItemGraduationHeaderBindingImpl;
import org.valnoria.sni.databinding.ListItemGraduationTermBindingImpl;
import org.valnoria.sni.databinding.ListItemNewsElementBindingImpl;
import org.valnoria.sni.databinding.ListItemNewsHeaderBindingImpl;
import org.valnoria.sni.databinding.ListItemReadingAssignmentBindingImpl;
import org.valnoria.sni.databinding.ListItemReadingAssignmentHeaderBindingImpl;
import org.valnoria.sni.databinding.ListItemReadingBindingImpl;
import org.valnoria.sni.databinding.ListItemReadingHeaderBindingImpl;
import org.valnoria.sni.databinding.ListItemRegistrationBindingImpl;
import org.valnoria.sni.databinding.ListItemSeminaryStudentBindingImpl;
import org.valnoria.sni.databinding.ListItemSessionBindingImpl;
import org.valnoria.sni.databinding.ListItemSessionHeaderBindingImpl;
import org.valnoria.sni.databinding.ListItemStudentLocationBindingImpl;
import org.valnoria.sni.databinding.ListItemTeacherStudentAssignmentBindingImpl;
import org.valnoria.sni.databinding.ListItemTeacherStudentAssignmentsSummaryBindingImpl;
import org.valnoria.sni.databinding.ListItemTeacherStudentAttendanceBindingImpl;
import org.valnoria.sni.databinding.ListItemTeacherStudentAttendanceSummaryBindingImpl;
import org.valnoria.sni.databinding.ListItemTeacherStudentHeaderBindingImpl;
import org.valnoria.sni.databinding.ListItemTeacherStudentReadingBindingImpl;
import org.valnoria.sni.databinding.ListItemTeacherStudentReadingHeaderBindingImpl;
import org.valnoria.sni.databinding.ListItemTeacherStudentReadingSummaryBindingImpl;
import org.valnoria.sni.databinding.ListItemTrailBindingImpl;
import org.valnoria.sni.databinding.ListItemTwoLineActionBindingImpl;
import org.valnoria.sni.databinding.MultiLineItemBindingImpl;
import org.valnoria.sni.databinding.MultiTwoLineItemBindingImpl;
import org.valnoria.sni.databinding.NavigationListItemBindingImpl;
import org.valnoria.sni.databinding.ParentReadingBookFragmentBindingImpl;
import org.valnoria.sni.databinding.PersonalGoalFragmentBindingImpl;
import org.valnoria.sni.databinding.PersonalInfoLineItemBindingImpl;
import org.valnoria.sni.databinding.ProgramLocationLineItemBindingImpl;
import org.valnoria.sni.databinding.ProgressCalendarListItemBindingImpl;
import org.valnoria.sni.databinding.ReadingBadgeCardBindingImpl;
import org.valnoria.sni.databinding.ReadingCalendarFragmentBindingImpl;
import org.valnoria.sni.databinding.ReadingGoalFragmentBindingImpl;
import org.valnoria.sni.databinding.ReadingStudentListBindingImpl;
import org.valnoria.sni.databinding.RegistrationFragmentBindingImpl;
import org.valnoria.sni.databinding.ScriptureGoalFragmentBindingImpl;
import org.valnoria.sni.databinding.SeminaryBuildingSelectionFragmentBindingImpl;
import org.valnoria.sni.databinding.SeminaryClassesFragmentBindingImpl;
import org.valnoria.sni.databinding.SeminaryContactViewBindingImpl;
import org.valnoria.sni.databinding.SeminaryReadingActivityBindingImpl;
import org.valnoria.sni.databinding.SeminaryReadingBookFragmentBindingImpl;
import org.valnoria.sni.databinding.SeminaryReadingCreditHistoryFragmentBindingImpl;
import org.valnoria.sni.databinding.SeminaryRecommendedBuildingsFragmentBindingImpl;
import org.valnoria.sni.databinding.SeminaryRegisterBannerBindingImpl;
import org.valnoria.sni.databinding.SeminaryRegistrationActivityBindingImpl;
import org.valnoria.sni.databinding.SeminarySearchBuildingsFragmentBindingImpl;
import org.valnoria.sni.databinding.SpinnerLineItemBindingImpl;
import org.valnoria.sni.databinding.TitleDetailViewBindingImpl;
import org.valnoria.sni.databinding.TitleSpinnerLineItemBindingImpl;
import org.valnoria.sni.databinding.ToolbarActionbarBindingImpl;
import org.valnoria.sni.databinding.ToolbarActionbarExtendedBindingImpl;
import org.valnoria.sni.databinding.WellDoneFragmentBindingImpl;
import org.valnoria.sni.databinding.WellDoneFragmentBindingLandImpl;
import org.valnoria.sni.databinding.WorkManagerMonitorActivityBindingImpl;

/**
 * Extends the library's abstract DataBinderMapper, and each public method below overrides one of
 * its queries. An instance holds no fields of its own, only the static tables, so separate
 * instances answer every query the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder treats 0 as not found, so a layout given 0 here could never be bound.
   */
  private static final int LAYOUT_ACTIVITYATTENDANCENOTE = 1;

  /**
   * Values follow the alphabetical order of the layout file names. The code relies only on every
   * value being distinct and positive, not on that order.
   */
  private static final int LAYOUT_ACTIVITYCOURSEATTENDANCEDETAIL = 2;

  private static final int LAYOUT_ACTIVITYCOURSEDETAILS = 3;

  private static final int LAYOUT_ACTIVITYCOURSESOFFERED = 4;

  private static final int LAYOUT_ACTIVITYDRAWER = 5;

  private static final int LAYOUT_ACTIVITYDRAWERTEACHER = 6;

  private static final int LAYOUT_ACTIVITYEVENTDETAILS = 7;

  private static final int LAYOUT_ACTIVITYSELECTREADINGASSIGNMENT = 8;

  private static final int LAYOUT_ACTIVITYSELECTSESSION = 9;

  private static final int LAYOUT_ACTIVITYSEMINARYATTENDANCEDETAILS = 10;

  private static final int LAYOUT_ACTIVITYSEMINARYGRADUATIONDETAILS = 11;

  private static final int LAYOUT_ACTIVITYSEMINARYPARENT = 12;

  private static final int LAYOUT_ACTIVITYSEMINARYSETUP = 13;

  private static final int LAYOUT_ACTIVITYSEMINARYSTUDENT = 14;

  private static final int LAYOUT_ACTIVITYTEACHERSTUDENT = 15;

  private static final int LAYOUT_ACTIVITYTRANSCRIPTDETAILS = 16;

  /**
   * activity_welcome owns a single internal id even though it has a landscape variant. The two
   * variants are told apart later by tag, not by id.
   */
  private static final int LAYOUT_ACTIVITYWELCOME = 17;

  private static final int LAYOUT_AGREEMENTTOGGLEVIEW = 18;

  private static final int LAYOUT_COURSEFILTERWIDGET = 19;

  private static final int LAYOUT_COURSEREADINGFRAGMENT = 20;

  private static final int LAYOUT_CUSTOMIZABLELINEITEM = 21;

  private static final int LAYOUT_DIALOGDISTANCESELECTION = 22;

  private static final int LAYOUT_EDITCONTACTACTIVITY = 23;

  private static final int LAYOUT_EDITINFOLINEITEM = 24;

  private static final int LAYOUT_EDITSTUDENTCONTACTBOTTOMSHEETFRAGMENT = 25;

  /**
   * edit_text_line_item is one of three layouts whose binding is built from a View array, so this
   * value also selects a case in the array overload of getDataBinder.
   */
  private static final int LAYOUT_EDITTEXTLINEITEM = 26;

  private static final int LAYOUT_FRAGMENTADDLOCATION = 27;

  private static final int LAYOUT_FRAGMENTCOURSEATTENDANCE = 28;

  private static final int LAYOUT_FRAGMENTCOURSEDATES = 29;

  private static final int LAYOUT_FRAGMENTCOURSELEARNINGEXP = 30;

  private static final int LAYOUT_FRAGMENTCOURSES = 31;

  private static final int LAYOUT_FRAGMENTCREATEEVENT = 32;

  private static final int LAYOUT_FRAGMENTEDITINFO = 33;

  private static final int LAYOUT_FRAGMENTEMPLOYEE = 34;

  private static final int LAYOUT_FRAGMENTGRADUATION = 35;

  private static final int LAYOUT_FRAGMENTINCOMPLETEASSIGNMENTS = 36;

  private static final int LAYOUT_FRAGMENTINSTITUTE = 37;

  private static final int LAYOUT_FRAGMENTINSTITUTENEWS = 38;

  private static final int LAYOUT_FRAGMENTINSTITUTENEWSEVENTS = 39;

  private static final int LAYOUT_FRAGMENTINSTITUTENEWSINFORMATION = 40;

  private static final int LAYOUT_FRAGMENTNAVIGATION = 41;

  private static final int LAYOUT_FRAGMENTNOTREGISTERING = 42;

  private static final int LAYOUT_FRAGMENTSEMINARYGRADUATION = 43;

  private static final int LAYOUT_FRAGMENTSEMINARYLEARNINGASSESSMENT = 44;

  private static final int LAYOUT_FRAGMENTSEMINARYPROFILE = 45;

  private static final int LAYOUT_FRAGMENTSEMINARYPROFILECONTACT = 46;

  private static final int LAYOUT_FRAGMENTSEMINARYPROFILESEMINARY = 47;

  private static final int LAYOUT_FRAGMENTSEMINARYREADING = 48;

  private static final int LAYOUT_FRAGMENTSESSION = 49;

  private static final int LAYOUT_FRAGMENTSESSIONATTENDANCE = 50;

  private static final int LAYOUT_FRAGMENTSESSIONREADINGS = 51;

  private static final int LAYOUT_FRAGMENTSIMPLERECYCLER = 52;

  private static final int LAYOUT_FRAGMENTSTUDENTLOCATIONS = 53;

  private static final int LAYOUT_FRAGMENTSTUDENTPERSONALINFO = 54;

  private static final int LAYOUT_FRAGMENTTEACHERSTUDENT = 55;

  private static final int LAYOUT_FRAGMENTTEACHERSTUDENTASSIGNMENTS = 56;

  private static final int LAYOUT_FRAGMENTTEACHERSTUDENTATTENDANCE = 57;

  private static final int LAYOUT_FRAGMENTTEACHERSTUDENTPROFILE = 58;

  private static final int LAYOUT_FRAGMENTTEACHERSTUDENTREADING = 59;

  private static final int LAYOUT_FRAGMENTUSERPROFILE = 60;

  private static final int LAYOUT_LDSDUALACTIONLINEITEM = 61;

  private static final int LAYOUT_LDSDUALACTIONTITLELINEITEM = 62;

  /**
   * lds_edit_text_line_item, like edit_text_line_item and spinner_line_item, can be reached
   * through both getDataBinder overloads.
   */
  private static final int LAYOUT_LDSEDITTEXTLINEITEM = 63;

  private static final int LAYOUT_LDSLINEITEM = 64;

  private static final int LAYOUT_LDSSECTIONHEADER = 65;

  private static final int LAYOUT_LINEITEMTEACHERSESSION = 66;

  private static final int LAYOUT_LISTITEMASSIGNMENT = 67;

  private static final int LAYOUT_LISTITEMBUILDING = 68;

  private static final int LAYOUT_LISTITEMCOURSEABSENCE = 69;

  private static final int LAYOUT_LISTITEMCOURSEFILTERCATEGORY = 70;

  private static final int LAYOUT_LISTITEMCOURSEFILTERELEMENT = 71;

  private static final int LAYOUT_LISTITEMCOURSEFILTERHEADER = 72;

  private static final int LAYOUT_LISTITEMCOURSEINFO = 73;

  private static final int LAYOUT_LISTITEMCOURSEOFFERED = 74;

  private static final int LAYOUT_LISTITEMEVENT = 75;

  private static final int LAYOUT_LISTITEMEVENTHEADER = 76;

  private static final int LAYOUT_LISTITEMGRADUATIONHEADER = 77;

  private static final int LAYOUT_LISTITEMGRADUATIONTERM = 78;

  private static final int LAYOUT_LISTITEMNEWSELEMENT = 79;

  private static final int LAYOUT_LISTITEMNEWSHEADER = 80;

  private static final int LAYOUT_LISTITEMREADING = 81;

  private static final int LAYOUT_LISTITEMREADINGASSIGNMENT = 82;

  private static final int LAYOUT_LISTITEMREADINGASSIGNMENTHEADER = 83;

  private static final int LAYOUT_LISTITEMREADINGHEADER = 84;

  private static final int LAYOUT_LISTITEMREGISTRATION = 85;

  private static final int LAYOUT_LISTITEMSEMINARYSTUDENT = 86;

  private static final int LAYOUT_LISTITEMSESSION = 87;

  private static final int LAYOUT_LISTITEMSESSIONHEADER = 88;

  private static final int LAYOUT_LISTITEMSTUDENTLOCATION = 89;

  private static final int LAYOUT_LISTITEMTEACHERSTUDENTASSIGNMENT = 90;

  private static final int LAYOUT_LISTITEMTEACHERSTUDENTASSIGNMENTSSUMMARY = 91;

  private static final int LAYOUT_LISTITEMTEACHERSTUDENTATTENDANCE = 92;

  private static final int LAYOUT_LISTITEMTEACHERSTUDENTATTENDANCESUMMARY = 93;

  private static final int LAYOUT_LISTITEMTEACHERSTUDENTHEADER = 94;

  private static final int LAYOUT_LISTITEMTEACHERSTUDENTREADING = 95;

  private static final int LAYOUT_LISTITEMTEACHERSTUDENTREADINGHEADER = 96;

  private static final int LAYOUT_LISTITEMTEACHERSTUDENTREADINGSUMMARY = 97;

  private static final int LAYOUT_LISTITEMTRAIL = 98;

  private static final int LAYOUT_LISTITEMTWOLINEACTION = 99;

  private static final int LAYOUT_MULTILINEITEM = 100;

  private static final int LAYOUT_MULTITWOLINEITEM = 101;

  private static final int LAYOUT_NAVIGATIONLISTITEM = 102;

  private static final int LAYOUT_PARENTREADINGBOOKFRAGMENT = 103;

  private static final int LAYOUT_PERSONALGOALFRAGMENT = 104;

  private static final int LAYOUT_PERSONALINFOLINEITEM = 105;

  private static final int LAYOUT_PROGRAMLOCATIONLINEITEM = 106;

  private static final int LAYOUT_PROGRESSCALENDARLISTITEM = 107;

  private static final int LAYOUT_READINGBADGECARD = 108;

  private static final int LAYOUT_READINGCALENDARFRAGMENT = 109;

  private static final int LAYOUT_READINGGOALFRAGMENT = 110;

  private static final int LAYOUT_READINGSTUDENTLIST = 111;

  private static final int LAYOUT_REGISTRATIONFRAGMENT = 112;

  private static final int LAYOUT_SCRIPTUREGOALFRAGMENT = 113;

  private static final int LAYOUT_SEMINARYBUILDINGSELECTIONFRAGMENT = 114;

  private static final int LAYOUT_SEMINARYCLASSESFRAGMENT = 115;

  private static final int LAYOUT_SEMINARYCONTACTVIEW = 116;

  private static final int LAYOUT_SEMINARYREADINGACTIVITY = 117;

  private static final int LAYOUT_SEMINARYREADINGBOOKFRAGMENT = 118;

  private static final int LAYOUT_SEMINARYREADINGCREDITHISTORYFRAGMENT = 119;

  private static final int LAYOUT_SEMINARYRECOMMENDEDBUILDINGSFRAGMENT = 120;

  private static final int LAYOUT_SEMINARYREGISTERBANNER = 121;

  private static final int LAYOUT_SEMINARYREGISTRATIONACTIVITY = 122;

  private static final int LAYOUT_SEMINARYSEARCHBUILDINGSFRAGMENT = 123;

  /**
   * spinner_line_item is the third array-built layout. Both switch statements use this same
   * constant, so they stay in step whatever value it holds.
   */
  private static final int LAYOUT_SPINNERLINEITEM = 124;

  private static final int LAYOUT_TITLEDETAILVIEW = 125;

  /**
   * title_spinner_line_item is a different layout from spinner_line_item and is bound only from a
   * single view.
   */
  private static final int LAYOUT_TITLESPINNERLINEITEM = 126;

  private static final int LAYOUT_TOOLBARACTIONBAR = 127;

  private static final int LAYOUT_TOOLBARACTIONBAREXTENDED = 128;

  /**
   * well_done_fragment, like activity_welcome, uses one id for both its default tag and its
   * landscape tag.
   */
  private static final int LAYOUT_WELLDONEFRAGMENT = 129;

  /**
   * 130 is the highest internal id. A new layout would need four matching pieces: a constant 131
   * here, a put in the static block, a case in getDataBinder, and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_WORKMANAGERMONITORACTIVITY = 130;

  /**
   * Keys are R.layout resource ids, which are large and sparse, and values are the dense internal
   * ids. The 130 passed in is only an initial capacity. The static block fills it once when the
   * class initializes, and this class only reads it after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(130);

  static {
    // Each put pairs a resource id with its constant. For example,
    // R.layout.activity_attendance_note is stored with 1, so getDataBinder's lookup of that
    // resource id yields 1 and selects the first case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attendance_note, LAYOUT_ACTIVITYATTENDANCENOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_attendance_detail, LAYOUT_ACTIVITYCOURSEATTENDANCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_details, LAYOUT_ACTIVITYCOURSEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_courses_offered, LAYOUT_ACTIVITYCOURSESOFFERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drawer, LAYOUT_ACTIVITYDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drawer_teacher, LAYOUT_ACTIVITYDRAWERTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_details, LAYOUT_ACTIVITYEVENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_reading_assignment, LAYOUT_ACTIVITYSELECTREADINGASSIGNMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_session, LAYOUT_ACTIVITYSELECTSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seminary_attendance_details, LAYOUT_ACTIVITYSEMINARYATTENDANCEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seminary_graduation_details, LAYOUT_ACTIVITYSEMINARYGRADUATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seminary_parent, LAYOUT_ACTIVITYSEMINARYPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seminary_setup, LAYOUT_ACTIVITYSEMINARYSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seminary_student, LAYOUT_ACTIVITYSEMINARYSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_student, LAYOUT_ACTIVITYTEACHERSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transcript_details, LAYOUT_ACTIVITYTRANSCRIPTDETAILS);
    // One entry covers both welcome layouts because both orientations share the resource id
    // R.layout.activity_welcome. The choice of the landscape class is made by tag inside case 17.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agreement_toggle_view, LAYOUT_AGREEMENTTOGGLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_filter_widget, LAYOUT_COURSEFILTERWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_reading_fragment, LAYOUT_COURSEREADINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customizable_line_item, LAYOUT_CUSTOMIZABLELINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_distance_selection, LAYOUT_DIALOGDISTANCESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_contact_activity, LAYOUT_EDITCONTACTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_info_line_item, LAYOUT_EDITINFOLINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_student_contact_bottom_sheet_fragment, LAYOUT_EDITSTUDENTCONTACTBOTTOMSHEETFRAGMENT);
    // Maps edit_text_line_item to 26, a value that selects a case in both getDataBinder overloads.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_text_line_item, LAYOUT_EDITTEXTLINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_location, LAYOUT_FRAGMENTADDLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_attendance, LAYOUT_FRAGMENTCOURSEATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_dates, LAYOUT_FRAGMENTCOURSEDATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_learning_exp, LAYOUT_FRAGMENTCOURSELEARNINGEXP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_courses, LAYOUT_FRAGMENTCOURSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_event, LAYOUT_FRAGMENTCREATEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_info, LAYOUT_FRAGMENTEDITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_employee, LAYOUT_FRAGMENTEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_graduation, LAYOUT_FRAGMENTGRADUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_incomplete_assignments, LAYOUT_FRAGMENTINCOMPLETEASSIGNMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_institute, LAYOUT_FRAGMENTINSTITUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_institute_news, LAYOUT_FRAGMENTINSTITUTENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_institute_news_events, LAYOUT_FRAGMENTINSTITUTENEWSEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_institute_news_information, LAYOUT_FRAGMENTINSTITUTENEWSINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_navigation, LAYOUT_FRAGMENTNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_not_registering, LAYOUT_FRAGMENTNOTREGISTERING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seminary_graduation, LAYOUT_FRAGMENTSEMINARYGRADUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seminary_learning_assessment, LAYOUT_FRAGMENTSEMINARYLEARNINGASSESSMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seminary_profile, LAYOUT_FRAGMENTSEMINARYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seminary_profile_contact, LAYOUT_FRAGMENTSEMINARYPROFILECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seminary_profile_seminary, LAYOUT_FRAGMENTSEMINARYPROFILESEMINARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seminary_reading, LAYOUT_FRAGMENTSEMINARYREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_session, LAYOUT_FRAGMENTSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_session_attendance, LAYOUT_FRAGMENTSESSIONATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_session_readings, LAYOUT_FRAGMENTSESSIONREADINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simple_recycler, LAYOUT_FRAGMENTSIMPLERECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_student_locations, LAYOUT_FRAGMENTSTUDENTLOCATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_student_personal_info, LAYOUT_FRAGMENTSTUDENTPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teacher_student, LAYOUT_FRAGMENTTEACHERSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teacher_student_assignments, LAYOUT_FRAGMENTTEACHERSTUDENTASSIGNMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teacher_student_attendance, LAYOUT_FRAGMENTTEACHERSTUDENTATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teacher_student_profile, LAYOUT_FRAGMENTTEACHERSTUDENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teacher_student_reading, LAYOUT_FRAGMENTTEACHERSTUDENTREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_profile, LAYOUT_FRAGMENTUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lds_dual_action_line_item, LAYOUT_LDSDUALACTIONLINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lds_dual_action_title_line_item, LAYOUT_LDSDUALACTIONTITLELINEITEM);
    // lds_edit_text_line_item becomes 63, which the View-array overload also handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lds_edit_text_line_item, LAYOUT_LDSEDITTEXTLINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lds_line_item, LAYOUT_LDSLINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lds_section_header, LAYOUT_LDSSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.line_item_teacher_session, LAYOUT_LINEITEMTEACHERSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_assignment, LAYOUT_LISTITEMASSIGNMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_building, LAYOUT_LISTITEMBUILDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_course_absence, LAYOUT_LISTITEMCOURSEABSENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_course_filter_category, LAYOUT_LISTITEMCOURSEFILTERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_course_filter_element, LAYOUT_LISTITEMCOURSEFILTERELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_course_filter_header, LAYOUT_LISTITEMCOURSEFILTERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_course_info, LAYOUT_LISTITEMCOURSEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_course_offered, LAYOUT_LISTITEMCOURSEOFFERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_event, LAYOUT_LISTITEMEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_event_header, LAYOUT_LISTITEMEVENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_graduation_header, LAYOUT_LISTITEMGRADUATIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_graduation_term, LAYOUT_LISTITEMGRADUATIONTERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_news_element, LAYOUT_LISTITEMNEWSELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_news_header, LAYOUT_LISTITEMNEWSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_reading, LAYOUT_LISTITEMREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_reading_assignment, LAYOUT_LISTITEMREADINGASSIGNMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_reading_assignment_header, LAYOUT_LISTITEMREADINGASSIGNMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_reading_header, LAYOUT_LISTITEMREADINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_registration, LAYOUT_LISTITEMREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_seminary_student, LAYOUT_LISTITEMSEMINARYSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_session, LAYOUT_LISTITEMSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_session_header, LAYOUT_LISTITEMSESSIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_student_location, LAYOUT_LISTITEMSTUDENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_teacher_student_assignment, LAYOUT_LISTITEMTEACHERSTUDENTASSIGNMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_teacher_student_assignments_summary, LAYOUT_LISTITEMTEACHERSTUDENTASSIGNMENTSSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_teacher_student_attendance, LAYOUT_LISTITEMTEACHERSTUDENTATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_teacher_student_attendance_summary, LAYOUT_LISTITEMTEACHERSTUDENTATTENDANCESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_teacher_student_header, LAYOUT_LISTITEMTEACHERSTUDENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_teacher_student_reading, LAYOUT_LISTITEMTEACHERSTUDENTREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_teacher_student_reading_header, LAYOUT_LISTITEMTEACHERSTUDENTREADINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_teacher_student_reading_summary, LAYOUT_LISTITEMTEACHERSTUDENTREADINGSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_trail, LAYOUT_LISTITEMTRAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_two_line_action, LAYOUT_LISTITEMTWOLINEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_line_item, LAYOUT_MULTILINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_two_line_item, LAYOUT_MULTITWOLINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_list_item, LAYOUT_NAVIGATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parent_reading_book_fragment, LAYOUT_PARENTREADINGBOOKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_goal_fragment, LAYOUT_PERSONALGOALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_info_line_item, LAYOUT_PERSONALINFOLINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.program_location_line_item, LAYOUT_PROGRAMLOCATIONLINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_calendar_list_item, LAYOUT_PROGRESSCALENDARLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reading_badge_card, LAYOUT_READINGBADGECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reading_calendar_fragment, LAYOUT_READINGCALENDARFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reading_goal_fragment, LAYOUT_READINGGOALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reading_student_list, LAYOUT_READINGSTUDENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.registration_fragment, LAYOUT_REGISTRATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scripture_goal_fragment, LAYOUT_SCRIPTUREGOALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seminary_building_selection_fragment, LAYOUT_SEMINARYBUILDINGSELECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seminary_classes_fragment, LAYOUT_SEMINARYCLASSESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seminary_contact_view, LAYOUT_SEMINARYCONTACTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seminary_reading_activity, LAYOUT_SEMINARYREADINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seminary_reading_book_fragment, LAYOUT_SEMINARYREADINGBOOKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seminary_reading_credit_history_fragment, LAYOUT_SEMINARYREADINGCREDITHISTORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seminary_recommended_buildings_fragment, LAYOUT_SEMINARYRECOMMENDEDBUILDINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seminary_register_banner, LAYOUT_SEMINARYREGISTERBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seminary_registration_activity, LAYOUT_SEMINARYREGISTRATIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seminary_search_buildings_fragment, LAYOUT_SEMINARYSEARCHBUILDINGSFRAGMENT);
    // spinner_line_item becomes 124, the third id handled by the array overload.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_line_item, LAYOUT_SPINNERLINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_detail_view, LAYOUT_TITLEDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_spinner_line_item, LAYOUT_TITLESPINNERLINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_actionbar, LAYOUT_TOOLBARACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_actionbar_extended, LAYOUT_TOOLBARACTIONBAREXTENDED);
    // Like activity_welcome, well_done_fragment has one entry for two orientation variants, which
    // are told apart later by tag under id 129.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.well_done_fragment, LAYOUT_WELLDONEFRAGMENT);
    // Last entry, id 130. After this block the table holds 130 pairs and this class never writes
    // to it again.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_manager_monitor_activity, LAYOUT_WORKMANAGERMONITORACTIVITY);
  }

  /**
   * Binds a single inflated root. It looks up the internal id, requires a tag on the view, then
   * lets the case for that id check the tag and construct the binding. It returns null only when
   * layoutId is absent from the table, which tells the caller this mapper does not know the
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table, such as one belonging to a dependency mapper's
    // layout, yields the SparseIntArray default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only 0 or an id from 1 to 130 can come back from the table, so this test separates known
    // layouts from misses. The tag is never read for a miss.
    if(localizedLayoutId > 0) {
      // The tag is a string the layout's root carries, such as layout/activity_drawer_0. Each case
      // compares it with String.equals against a literal, so a tag that is not a String never
      // matches and ends in the throw.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown as a plain RuntimeException, before the switch, for any known layout whose root
        // view has no tag at all.
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 130 internal ids has its own case, and each case ends by returning a binding
      // or throwing. Control therefore never falls through to the next case or to the final
      // return.
      switch(localizedLayoutId) {
        // Id 1: a root tagged layout/activity_attendance_note_0 yields
        // ActivityAttendanceNoteBindingImpl built on the given component and view. Any other tag
        // reaches the throw below.
        case  LAYOUT_ACTIVITYATTENDANCENOTE: {
          if ("layout/activity_attendance_note_0".equals(tag)) {
            return new ActivityAttendanceNoteBindingImpl(component, view);
          }
          // The message names the layout and echoes the received tag. For example, it reads
          // Received: layout/activity_drawer_0 when a drawer root was passed with this layout's
          // resource id.
          throw new IllegalArgumentException("The tag for activity_attendance_note is invalid. Received: " + tag);
        }
        // Id 2 accepts only layout/activity_course_attendance_detail_0. The same string is a key
        // in InnerLayoutIdLookup, so getLayoutId returns this layout's resource id for it.
        case  LAYOUT_ACTIVITYCOURSEATTENDANCEDETAIL: {
          if ("layout/activity_course_attendance_detail_0".equals(tag)) {
            return new ActivityCourseAttendanceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_attendance_detail is invalid. Received: " + tag);
        }
        // Id 3 builds ActivityCourseDetailsBindingImpl. A tag such as
        // layout-land/activity_course_details_0 is rejected because this case has no landscape
        // branch.
        case  LAYOUT_ACTIVITYCOURSEDETAILS: {
          if ("layout/activity_course_details_0".equals(tag)) {
            return new ActivityCourseDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_details is invalid. Received: " + tag);
        }
        // Id 4 does an exact, case-sensitive match on layout/activity_courses_offered_0. The tag
        // object is compared as it is and never cast.
        case  LAYOUT_ACTIVITYCOURSESOFFERED: {
          if ("layout/activity_courses_offered_0".equals(tag)) {
            return new ActivityCoursesOfferedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_courses_offered is invalid. Received: " + tag);
        }
        // Id 5 is reached from R.layout.activity_drawer. The tag layout/activity_drawer_0
        // constructs ActivityDrawerBindingImpl, and anything else throws with activity_drawer in
        // the message.
        case  LAYOUT_ACTIVITYDRAWER: {
          if ("layout/activity_drawer_0".equals(tag)) {
            return new ActivityDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drawer is invalid. Received: " + tag);
        }
        // Id 6 is a separate layout from id 5 despite the shared prefix. Its root must carry
        // layout/activity_drawer_teacher_0, so a layout/activity_drawer_0 tag here throws.
        case  LAYOUT_ACTIVITYDRAWERTEACHER: {
          if ("layout/activity_drawer_teacher_0".equals(tag)) {
            return new ActivityDrawerTeacherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drawer_teacher is invalid. Received: " + tag);
        }
        // Id 7 for activity_event_details has one accepted tag and one binding class; any other
        // tag raises IllegalArgumentException.
        case  LAYOUT_ACTIVITYEVENTDETAILS: {
          if ("layout/activity_event_details_0".equals(tag)) {
            return new ActivityEventDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_event_details is invalid. Received: " + tag);
        }
        // Id 8 accepts layout/activity_select_reading_assignment_0 and returns a new
        // ActivitySelectReadingAssignmentBindingImpl.
        case  LAYOUT_ACTIVITYSELECTREADINGASSIGNMENT: {
          if ("layout/activity_select_reading_assignment_0".equals(tag)) {
            return new ActivitySelectReadingAssignmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_reading_assignment is invalid. Received: " + tag);
        }
        // Id 9 for activity_select_session hands the caller's DataBindingComponent to the binding
        // unchanged.
        case  LAYOUT_ACTIVITYSELECTSESSION: {
          if ("layout/activity_select_session_0".equals(tag)) {
            return new ActivitySelectSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_session is invalid. Received: " + tag);
        }
        // Id 10 matches layout/activity_seminary_attendance_details_0 only; a suffix other than _0
        // throws.
        case  LAYOUT_ACTIVITYSEMINARYATTENDANCEDETAILS: {
          if ("layout/activity_seminary_attendance_details_0".equals(tag)) {
            return new ActivitySeminaryAttendanceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seminary_attendance_details is invalid. Received: " + tag);
        }
        // Id 11 for activity_seminary_graduation_details constructs a fresh binding on every
        // successful call, and nothing is cached here.
        case  LAYOUT_ACTIVITYSEMINARYGRADUATIONDETAILS: {
          if ("layout/activity_seminary_graduation_details_0".equals(tag)) {
            return new ActivitySeminaryGraduationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seminary_graduation_details is invalid. Received: " + tag);
        }
        // Id 12: the tag layout/activity_seminary_parent_0 selects
        // ActivitySeminaryParentBindingImpl.
        case  LAYOUT_ACTIVITYSEMINARYPARENT: {
          if ("layout/activity_seminary_parent_0".equals(tag)) {
            return new ActivitySeminaryParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seminary_parent is invalid. Received: " + tag);
        }
        // Id 13 for activity_seminary_setup follows the same one-tag rule; a tag naming another
        // layout fails here rather than binding the wrong class.
        case  LAYOUT_ACTIVITYSEMINARYSETUP: {
          if ("layout/activity_seminary_setup_0".equals(tag)) {
            return new ActivitySeminarySetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seminary_setup is invalid. Received: " + tag);
        }
        // Id 14 accepts layout/activity_seminary_student_0, distinct from id 15's teacher_student
        // tag.
        case  LAYOUT_ACTIVITYSEMINARYSTUDENT: {
          if ("layout/activity_seminary_student_0".equals(tag)) {
            return new ActivitySeminaryStudentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seminary_student is invalid. Received: " + tag);
        }
        // Id 15 for activity_teacher_student; its tag is also the key that getLayoutId maps back
        // to R.layout.activity_teacher_student.
        case  LAYOUT_ACTIVITYTEACHERSTUDENT: {
          if ("layout/activity_teacher_student_0".equals(tag)) {
            return new ActivityTeacherStudentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teacher_student is invalid. Received: " + tag);
        }
        // Id 16 builds ActivityTranscriptDetailsBindingImpl when the root carries
        // layout/activity_transcript_details_0.
        case  LAYOUT_ACTIVITYTRANSCRIPTDETAILS: {
          if ("layout/activity_transcript_details_0".equals(tag)) {
            return new ActivityTranscriptDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transcript_details is invalid. Received: " + tag);
        }
        // Id 17 accepts two tags. layout-land/activity_welcome_0 builds
        // ActivityWelcomeBindingLandImpl and layout/activity_welcome_0 builds
        // ActivityWelcomeBindingImpl. The landscape test runs first, but the strings exclude each
        // other, so the order does not change the outcome.
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout-land/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingLandImpl(component, view);
          }
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          // Reached for any third tag, such as layout-sw600dp/activity_welcome_0, since only the
          // two tested strings lead to a binding class.
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        // Id 18 accepts only layout/agreement_toggle_view_0 and returns
        // AgreementToggleViewBindingImpl.
        case  LAYOUT_AGREEMENTTOGGLEVIEW: {
          if ("layout/agreement_toggle_view_0".equals(tag)) {
            return new AgreementToggleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for agreement_toggle_view is invalid. Received: " + tag);
        }
        // Id 19 for course_filter_widget; a mismatched tag throws here instead of returning null,
        // so callers see the error at once.
        case  LAYOUT_COURSEFILTERWIDGET: {
          if ("layout/course_filter_widget_0".equals(tag)) {
            return new CourseFilterWidgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_filter_widget is invalid. Received: " + tag);
        }
        // Id 20 binds course_reading_fragment from a single root view.
        case  LAYOUT_COURSEREADINGFRAGMENT: {
          if ("layout/course_reading_fragment_0".equals(tag)) {
            return new CourseReadingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_reading_fragment is invalid. Received: " + tag);
        }
        // Id 21: layout/customizable_line_item_0 selects CustomizableLineItemBindingImpl.
        case  LAYOUT_CUSTOMIZABLELINEITEM: {
          if ("layout/customizable_line_item_0".equals(tag)) {
            return new CustomizableLineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for customizable_line_item is invalid. Received: " + tag);
        }
        // Id 22 for dialog_distance_selection; the binding is constructed directly on the view
        // passed in.
        case  LAYOUT_DIALOGDISTANCESELECTION: {
          if ("layout/dialog_distance_selection_0".equals(tag)) {
            return new DialogDistanceSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_distance_selection is invalid. Received: " + tag);
        }
        // Id 23 accepts layout/edit_contact_activity_0.
        case  LAYOUT_EDITCONTACTACTIVITY: {
          if ("layout/edit_contact_activity_0".equals(tag)) {
            return new EditContactActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_contact_activity is invalid. Received: " + tag);
        }
        // Id 24 for edit_info_line_item, a different layout from id 26's edit_text_line_item; each
        // requires its own tag.
        case  LAYOUT_EDITINFOLINEITEM: {
          if ("layout/edit_info_line_item_0".equals(tag)) {
            return new EditInfoLineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_info_line_item is invalid. Received: " + tag);
        }
        // Id 25 accepts only layout/edit_student_contact_bottom_sheet_fragment_0.
        case  LAYOUT_EDITSTUDENTCONTACTBOTTOMSHEETFRAGMENT: {
          if ("layout/edit_student_contact_bottom_sheet_fragment_0".equals(tag)) {
            return new EditStudentContactBottomSheetFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_student_contact_bottom_sheet_fragment is invalid. Received: " + tag);
        }
        // Id 26 wraps the single root in a one-element View array, because the
        // EditTextLineItemBindingImpl constructor used here and in the array overload takes an
        // array of roots.
        case  LAYOUT_EDITTEXTLINEITEM: {
          if ("layout/edit_text_line_item_0".equals(tag)) {
            return new EditTextLineItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for edit_text_line_item is invalid. Received: " + tag);
        }
        // Id 27: the tag layout/fragment_add_location_0 yields FragmentAddLocationBindingImpl.
        case  LAYOUT_FRAGMENTADDLOCATION: {
          if ("layout/fragment_add_location_0".equals(tag)) {
            return new FragmentAddLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_location is invalid. Received: " + tag);
        }
        // Id 28 for fragment_course_attendance, distinct from the id 2 activity with a similar
        // name.
        case  LAYOUT_FRAGMENTCOURSEATTENDANCE: {
          if ("layout/fragment_course_attendance_0".equals(tag)) {
            return new FragmentCourseAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_attendance is invalid. Received: " + tag);
        }
        // Id 29 accepts layout/fragment_course_dates_0 only.
        case  LAYOUT_FRAGMENTCOURSEDATES: {
          if ("layout/fragment_course_dates_0".equals(tag)) {
            return new FragmentCourseDatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_dates is invalid. Received: " + tag);
        }
        // Id 30 for fragment_course_learning_exp; the tag must use this exact abbreviated name.
        case  LAYOUT_FRAGMENTCOURSELEARNINGEXP: {
          if ("layout/fragment_course_learning_exp_0".equals(tag)) {
            return new FragmentCourseLearningExpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_learning_exp is invalid. Received: " + tag);
        }
        // Id 31 for fragment_courses; a tag for fragment_course_dates or similar names throws
        // here.
        case  LAYOUT_FRAGMENTCOURSES: {
          if ("layout/fragment_courses_0".equals(tag)) {
            return new FragmentCoursesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_courses is invalid. Received: " + tag);
        }
        // Id 32 builds FragmentCreateEventBindingImpl.
        case  LAYOUT_FRAGMENTCREATEEVENT: {
          if ("layout/fragment_create_event_0".equals(tag)) {
            return new FragmentCreateEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_event is invalid. Received: " + tag);
        }
        // Id 33: layout/fragment_edit_info_0 is the only accepted tag.
        case  LAYOUT_FRAGMENTEDITINFO: {
          if ("layout/fragment_edit_info_0".equals(tag)) {
            return new FragmentEditInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_info is invalid. Received: " + tag);
        }
        // Id 34 for fragment_employee.
        case  LAYOUT_FRAGMENTEMPLOYEE: {
          if ("layout/fragment_employee_0".equals(tag)) {
            return new FragmentEmployeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_employee is invalid. Received: " + tag);
        }
        // Id 35 for fragment_graduation, separate from id 43's fragment_seminary_graduation.
        case  LAYOUT_FRAGMENTGRADUATION: {
          if ("layout/fragment_graduation_0".equals(tag)) {
            return new FragmentGraduationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_graduation is invalid. Received: " + tag);
        }
        // Id 36 accepts layout/fragment_incomplete_assignments_0.
        case  LAYOUT_FRAGMENTINCOMPLETEASSIGNMENTS: {
          if ("layout/fragment_incomplete_assignments_0".equals(tag)) {
            return new FragmentIncompleteAssignmentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_incomplete_assignments is invalid. Received: " + tag);
        }
        // Id 37 for fragment_institute; the three institute_news layouts that follow each have
        // their own ids and tags.
        case  LAYOUT_FRAGMENTINSTITUTE: {
          if ("layout/fragment_institute_0".equals(tag)) {
            return new FragmentInstituteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_institute is invalid. Received: " + tag);
        }
        // Id 38 requires layout/fragment_institute_news_0 exactly, so
        // layout/fragment_institute_news_events_0 throws here.
        case  LAYOUT_FRAGMENTINSTITUTENEWS: {
          if ("layout/fragment_institute_news_0".equals(tag)) {
            return new FragmentInstituteNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_institute_news is invalid. Received: " + tag);
        }
        // Id 39 for fragment_institute_news_events.
        case  LAYOUT_FRAGMENTINSTITUTENEWSEVENTS: {
          if ("layout/fragment_institute_news_events_0".equals(tag)) {
            return new FragmentInstituteNewsEventsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_institute_news_events is invalid. Received: " + tag);
        }
        // Id 40 for fragment_institute_news_information.
        case  LAYOUT_FRAGMENTINSTITUTENEWSINFORMATION: {
          if ("layout/fragment_institute_news_information_0".equals(tag)) {
            return new FragmentInstituteNewsInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_institute_news_information is invalid. Received: " + tag);
        }
        // Id 41 binds fragment_navigation.
        case  LAYOUT_FRAGMENTNAVIGATION: {
          if ("layout/fragment_navigation_0".equals(tag)) {
            return new FragmentNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_navigation is invalid. Received: " + tag);
        }
        // Id 42 accepts layout/fragment_not_registering_0.
        case  LAYOUT_FRAGMENTNOTREGISTERING: {
          if ("layout/fragment_not_registering_0".equals(tag)) {
            return new FragmentNotRegisteringBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_not_registering is invalid. Received: " + tag);
        }
        // Id 43 for fragment_seminary_graduation.
        case  LAYOUT_FRAGMENTSEMINARYGRADUATION: {
          if ("layout/fragment_seminary_graduation_0".equals(tag)) {
            return new FragmentSeminaryGraduationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seminary_graduation is invalid. Received: " + tag);
        }
        // Id 44 for fragment_seminary_learning_assessment.
        case  LAYOUT_FRAGMENTSEMINARYLEARNINGASSESSMENT: {
          if ("layout/fragment_seminary_learning_assessment_0".equals(tag)) {
            return new FragmentSeminaryLearningAssessmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seminary_learning_assessment is invalid. Received: " + tag);
        }
        // Id 45 for fragment_seminary_profile; the contact and seminary sub-profiles at 46 and 47
        // need their own tags.
        case  LAYOUT_FRAGMENTSEMINARYPROFILE: {
          if ("layout/fragment_seminary_profile_0".equals(tag)) {
            return new FragmentSeminaryProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seminary_profile is invalid. Received: " + tag);
        }
        // Id 46 accepts layout/fragment_seminary_profile_contact_0.
        case  LAYOUT_FRAGMENTSEMINARYPROFILECONTACT: {
          if ("layout/fragment_seminary_profile_contact_0".equals(tag)) {
            return new FragmentSeminaryProfileContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seminary_profile_contact is invalid. Received: " + tag);
        }
        // Id 47 accepts layout/fragment_seminary_profile_seminary_0.
        case  LAYOUT_FRAGMENTSEMINARYPROFILESEMINARY: {
          if ("layout/fragment_seminary_profile_seminary_0".equals(tag)) {
            return new FragmentSeminaryProfileSeminaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seminary_profile_seminary is invalid. Received: " + tag);
        }
        // Id 48 for fragment_seminary_reading.
        case  LAYOUT_FRAGMENTSEMINARYREADING: {
          if ("layout/fragment_seminary_reading_0".equals(tag)) {
            return new FragmentSeminaryReadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seminary_reading is invalid. Received: " + tag);
        }
        // Id 49 for fragment_session; its tag is a prefix of ids 50 and 51's tags, but equals
        // requires the whole string to match.
        case  LAYOUT_FRAGMENTSESSION: {
          if ("layout/fragment_session_0".equals(tag)) {
            return new FragmentSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_session is invalid. Received: " + tag);
        }
        // Id 50 for fragment_session_attendance.
        case  LAYOUT_FRAGMENTSESSIONATTENDANCE: {
          if ("layout/fragment_session_attendance_0".equals(tag)) {
            return new FragmentSessionAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_session_attendance is invalid. Received: " + tag);
        }
        // Id 51 for fragment_session_readings.
        case  LAYOUT_FRAGMENTSESSIONREADINGS: {
          if ("layout/fragment_session_readings_0".equals(tag)) {
            return new FragmentSessionReadingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_session_readings is invalid. Received: " + tag);
        }
        // Id 52 builds FragmentSimpleRecyclerBindingImpl.
        case  LAYOUT_FRAGMENTSIMPLERECYCLER: {
          if ("layout/fragment_simple_recycler_0".equals(tag)) {
            return new FragmentSimpleRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_simple_recycler is invalid. Received: " + tag);
        }
        // Id 53 for fragment_student_locations.
        case  LAYOUT_FRAGMENTSTUDENTLOCATIONS: {
          if ("layout/fragment_student_locations_0".equals(tag)) {
            return new FragmentStudentLocationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_student_locations is invalid. Received: " + tag);
        }
        // Id 54 for fragment_student_personal_info.
        case  LAYOUT_FRAGMENTSTUDENTPERSONALINFO: {
          if ("layout/fragment_student_personal_info_0".equals(tag)) {
            return new FragmentStudentPersonalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_student_personal_info is invalid. Received: " + tag);
        }
        // Id 55 for fragment_teacher_student; ids 56 to 59 are its sibling fragments, each with
        // its own tag.
        case  LAYOUT_FRAGMENTTEACHERSTUDENT: {
          if ("layout/fragment_teacher_student_0".equals(tag)) {
            return new FragmentTeacherStudentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teacher_student is invalid. Received: " + tag);
        }
        // Id 56 for fragment_teacher_student_assignments.
        case  LAYOUT_FRAGMENTTEACHERSTUDENTASSIGNMENTS: {
          if ("layout/fragment_teacher_student_assignments_0".equals(tag)) {
            return new FragmentTeacherStudentAssignmentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teacher_student_assignments is invalid. Received: " + tag);
        }
        // Id 57 for fragment_teacher_student_attendance.
        case  LAYOUT_FRAGMENTTEACHERSTUDENTATTENDANCE: {
          if ("layout/fragment_teacher_student_attendance_0".equals(tag)) {
            return new FragmentTeacherStudentAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teacher_student_attendance is invalid. Received: " + tag);
        }
        // Id 58 for fragment_teacher_student_profile.
        case  LAYOUT_FRAGMENTTEACHERSTUDENTPROFILE: {
          if ("layout/fragment_teacher_student_profile_0".equals(tag)) {
            return new FragmentTeacherStudentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teacher_student_profile is invalid. Received: " + tag);
        }
        // Id 59 for fragment_teacher_student_reading.
        case  LAYOUT_FRAGMENTTEACHERSTUDENTREADING: {
          if ("layout/fragment_teacher_student_reading_0".equals(tag)) {
            return new FragmentTeacherStudentReadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teacher_student_reading is invalid. Received: " + tag);
        }
        // Id 60 for fragment_user_profile.
        case  LAYOUT_FRAGMENTUSERPROFILE: {
          if ("layout/fragment_user_profile_0".equals(tag)) {
            return new FragmentUserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
        }
        // Id 61 accepts layout/lds_dual_action_line_item_0.
        case  LAYOUT_LDSDUALACTIONLINEITEM: {
          if ("layout/lds_dual_action_line_item_0".equals(tag)) {
            return new LdsDualActionLineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lds_dual_action_line_item is invalid. Received: " + tag);
        }
        // Id 62 for lds_dual_action_title_line_item, a separate layout from id 61.
        case  LAYOUT_LDSDUALACTIONTITLELINEITEM: {
          if ("layout/lds_dual_action_title_line_item_0".equals(tag)) {
            return new LdsDualActionTitleLineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lds_dual_action_title_line_item is invalid. Received: " + tag);
        }
        // Id 63 wraps the root in a one-element array for LdsEditTextLineItemBindingImpl, as id 26
        // does for its binding.
        case  LAYOUT_LDSEDITTEXTLINEITEM: {
          if ("layout/lds_edit_text_line_item_0".equals(tag)) {
            return new LdsEditTextLineItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for lds_edit_text_line_item is invalid. Received: " + tag);
        }
        // Id 64 for lds_line_item, bound from a single view.
        case  LAYOUT_LDSLINEITEM: {
          if ("layout/lds_line_item_0".equals(tag)) {
            return new LdsLineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lds_line_item is invalid. Received: " + tag);
        }
        // Id 65 for lds_section_header.
        case  LAYOUT_LDSSECTIONHEADER: {
          if ("layout/lds_section_header_0".equals(tag)) {
            return new LdsSectionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lds_section_header is invalid. Received: " + tag);
        }
        // Id 66 for line_item_teacher_session; the name starts with line_item, not list_item.
        case  LAYOUT_LINEITEMTEACHERSESSION: {
          if ("layout/line_item_teacher_session_0".equals(tag)) {
            return new LineItemTeacherSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for line_item_teacher_session is invalid. Received: " + tag);
        }
        // Id 67 for list_item_assignment, distinct from id 90's teacher-student assignment row.
        case  LAYOUT_LISTITEMASSIGNMENT: {
          if ("layout/list_item_assignment_0".equals(tag)) {
            return new ListItemAssignmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_assignment is invalid. Received: " + tag);
        }
        // Id 68 for list_item_building.
        case  LAYOUT_LISTITEMBUILDING: {
          if ("layout/list_item_building_0".equals(tag)) {
            return new ListItemBuildingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_building is invalid. Received: " + tag);
        }
        // Id 69 for list_item_course_absence.
        case  LAYOUT_LISTITEMCOURSEABSENCE: {
          if ("layout/list_item_course_absence_0".equals(tag)) {
            return new ListItemCourseAbsenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_course_absence is invalid. Received: " + tag);
        }
        // Id 70 is the first of three course filter rows; each row type has its own id and tag.
        case  LAYOUT_LISTITEMCOURSEFILTERCATEGORY: {
          if ("layout/list_item_course_filter_category_0".equals(tag)) {
            return new ListItemCourseFilterCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_course_filter_category is invalid. Received: " + tag);
        }
        // Id 71 for list_item_course_filter_element.
        case  LAYOUT_LISTITEMCOURSEFILTERELEMENT: {
          if ("layout/list_item_course_filter_element_0".equals(tag)) {
            return new ListItemCourseFilterElementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_course_filter_element is invalid. Received: " + tag);
        }
        // Id 72 for list_item_course_filter_header; an element tag passed with this resource id
        // throws.
        case  LAYOUT_LISTITEMCOURSEFILTERHEADER: {
          if ("layout/list_item_course_filter_header_0".equals(tag)) {
            return new ListItemCourseFilterHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_course_filter_header is invalid. Received: " + tag);
        }
        // Id 73 for list_item_course_info.
        case  LAYOUT_LISTITEMCOURSEINFO: {
          if ("layout/list_item_course_info_0".equals(tag)) {
            return new ListItemCourseInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_course_info is invalid. Received: " + tag);
        }
        // Id 74 for list_item_course_offered.
        case  LAYOUT_LISTITEMCOURSEOFFERED: {
          if ("layout/list_item_course_offered_0".equals(tag)) {
            return new ListItemCourseOfferedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_course_offered is invalid. Received: " + tag);
        }
        // Id 75 for list_item_event.
        case  LAYOUT_LISTITEMEVENT: {
          if ("layout/list_item_event_0".equals(tag)) {
            return new ListItemEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_event is invalid. Received: " + tag);
        }
        // Id 76 for list_item_event_header.
        case  LAYOUT_LISTITEMEVENTHEADER: {
          if ("layout/list_item_event_header_0".equals(tag)) {
            return new ListItemEventHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_event_header is invalid. Received: " + tag);
        }
        // Id 77 for list_item_graduation_header.
        case  LAYOUT_LISTITEMGRADUATIONHEADER: {
          if ("layout/list_item_graduation_header_0".equals(tag)) {
            return new ListItemGraduationHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_graduation_header is invalid. Received: " + tag);
        }
        // Id 78 for list_item_graduation_term.
        case  LAYOUT_LISTITEMGRADUATIONTERM: {
          if ("layout/list_item_graduation_term_0".equals(tag)) {
            return new ListItemGraduationTermBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_graduation_term is invalid. Received: " + tag);
        }
        // Id 79 for list_item_news_element.
        case  LAYOUT_LISTITEMNEWSELEMENT: {
          if ("layout/list_item_news_element_0".equals(tag)) {
            return new ListItemNewsElementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_news_element is invalid. Received: " + tag);
        }
        // Id 80 for list_item_news_header; layout/list_item_news_element_0 here would throw.
        case  LAYOUT_LISTITEMNEWSHEADER: {
          if ("layout/list_item_news_header_0".equals(tag)) {
            return new ListItemNewsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_news_header is invalid. Received: " + tag);
        }
        // Id 81 for list_item_reading.
        case  LAYOUT_LISTITEMREADING: {
          if ("layout/list_item_reading_0".equals(tag)) {
            return new ListItemReadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_reading is invalid. Received: " + tag);
        }
        // Id 82 for list_item_reading_assignment.
        case  LAYOUT_LISTITEMREADINGASSIGNMENT: {
          if ("layout/list_item_reading_assignment_0".equals(tag)) {
            return new ListItemReadingAssignmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_reading_assignment is invalid. Received: " + tag);
        }
        // Id 83 for list_item_reading_assignment_header.
        case  LAYOUT_LISTITEMREADINGASSIGNMENTHEADER: {
          if ("layout/list_item_reading_assignment_header_0".equals(tag)) {
            return new ListItemReadingAssignmentHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_reading_assignment_header is invalid. Received: " + tag);
        }
        // Id 84 for list_item_reading_header, separate from the assignment header at 83.
        case  LAYOUT_LISTITEMREADINGHEADER: {
          if ("layout/list_item_reading_header_0".equals(tag)) {
            return new ListItemReadingHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_reading_header is invalid. Received: " + tag);
        }
        // Id 85 for list_item_registration.
        case  LAYOUT_LISTITEMREGISTRATION: {
          if ("layout/list_item_registration_0".equals(tag)) {
            return new ListItemRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_registration is invalid. Received: " + tag);
        }
        // Id 86 for list_item_seminary_student.
        case  LAYOUT_LISTITEMSEMINARYSTUDENT: {
          if ("layout/list_item_seminary_student_0".equals(tag)) {
            return new ListItemSeminaryStudentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_seminary_student is invalid. Received: " + tag);
        }
        // Id 87 for list_item_session.
        case  LAYOUT_LISTITEMSESSION: {
          if ("layout/list_item_session_0".equals(tag)) {
            return new ListItemSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_session is invalid. Received: " + tag);
        }
        // Id 88 for list_item_session_header.
        case  LAYOUT_LISTITEMSESSIONHEADER: {
          if ("layout/list_item_session_header_0".equals(tag)) {
            return new ListItemSessionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_session_header is invalid. Received: " + tag);
        }
        // Id 89 for list_item_student_location.
        case  LAYOUT_LISTITEMSTUDENTLOCATION: {
          if ("layout/list_item_student_location_0".equals(tag)) {
            return new ListItemStudentLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_student_location is invalid. Received: " + tag);
        }
        // Id 90 is the first of eight list_item_teacher_student rows, ids 90 to 97, each with its
        // own binding class.
        case  LAYOUT_LISTITEMTEACHERSTUDENTASSIGNMENT: {
          if ("layout/list_item_teacher_student_assignment_0".equals(tag)) {
            return new ListItemTeacherStudentAssignmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_teacher_student_assignment is invalid. Received: " + tag);
        }
        // Id 91 for the assignments summary row; note the plural assignments in its tag.
        case  LAYOUT_LISTITEMTEACHERSTUDENTASSIGNMENTSSUMMARY: {
          if ("layout/list_item_teacher_student_assignments_summary_0".equals(tag)) {
            return new ListItemTeacherStudentAssignmentsSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_teacher_student_assignments_summary is invalid. Received: " + tag);
        }
        // Id 92 for list_item_teacher_student_attendance.
        case  LAYOUT_LISTITEMTEACHERSTUDENTATTENDANCE: {
          if ("layout/list_item_teacher_student_attendance_0".equals(tag)) {
            return new ListItemTeacherStudentAttendanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_teacher_student_attendance is invalid. Received: " + tag);
        }
        // Id 93 for the attendance summary row.
        case  LAYOUT_LISTITEMTEACHERSTUDENTATTENDANCESUMMARY: {
          if ("layout/list_item_teacher_student_attendance_summary_0".equals(tag)) {
            return new ListItemTeacherStudentAttendanceSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_teacher_student_attendance_summary is invalid. Received: " + tag);
        }
        // Id 94 for list_item_teacher_student_header.
        case  LAYOUT_LISTITEMTEACHERSTUDENTHEADER: {
          if ("layout/list_item_teacher_student_header_0".equals(tag)) {
            return new ListItemTeacherStudentHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_teacher_student_header is invalid. Received: " + tag);
        }
        // Id 95 for list_item_teacher_student_reading.
        case  LAYOUT_LISTITEMTEACHERSTUDENTREADING: {
          if ("layout/list_item_teacher_student_reading_0".equals(tag)) {
            return new ListItemTeacherStudentReadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_teacher_student_reading is invalid. Received: " + tag);
        }
        // Id 96 for the reading header row.
        case  LAYOUT_LISTITEMTEACHERSTUDENTREADINGHEADER: {
          if ("layout/list_item_teacher_student_reading_header_0".equals(tag)) {
            return new ListItemTeacherStudentReadingHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_teacher_student_reading_header is invalid. Received: " + tag);
        }
        // Id 97 for the reading summary row; a tag for id 95 passed here throws.
        case  LAYOUT_LISTITEMTEACHERSTUDENTREADINGSUMMARY: {
          if ("layout/list_item_teacher_student_reading_summary_0".equals(tag)) {
            return new ListItemTeacherStudentReadingSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_teacher_student_reading_summary is invalid. Received: " + tag);
        }
        // Id 98 for list_item_trail.
        case  LAYOUT_LISTITEMTRAIL: {
          if ("layout/list_item_trail_0".equals(tag)) {
            return new ListItemTrailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_trail is invalid. Received: " + tag);
        }
        // Id 99 for list_item_two_line_action.
        case  LAYOUT_LISTITEMTWOLINEACTION: {
          if ("layout/list_item_two_line_action_0".equals(tag)) {
            return new ListItemTwoLineActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_two_line_action is invalid. Received: " + tag);
        }
        // Id 100 for multi_line_item.
        case  LAYOUT_MULTILINEITEM: {
          if ("layout/multi_line_item_0".equals(tag)) {
            return new MultiLineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multi_line_item is invalid. Received: " + tag);
        }
        // Id 101 for multi_two_line_item.
        case  LAYOUT_MULTITWOLINEITEM: {
          if ("layout/multi_two_line_item_0".equals(tag)) {
            return new MultiTwoLineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multi_two_line_item is invalid. Received: " + tag);
        }
        // Id 102 for navigation_list_item.
        case  LAYOUT_NAVIGATIONLISTITEM: {
          if ("layout/navigation_list_item_0".equals(tag)) {
            return new NavigationListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_list_item is invalid. Received: " + tag);
        }
        // Id 103 for parent_reading_book_fragment, separate from id 118's
        // seminary_reading_book_fragment.
        case  LAYOUT_PARENTREADINGBOOKFRAGMENT: {
          if ("layout/parent_reading_book_fragment_0".equals(tag)) {
            return new ParentReadingBookFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for parent_reading_book_fragment is invalid. Received: " + tag);
        }
        // Id 104 for personal_goal_fragment.
        case  LAYOUT_PERSONALGOALFRAGMENT: {
          if ("layout/personal_goal_fragment_0".equals(tag)) {
            return new PersonalGoalFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_goal_fragment is invalid. Received: " + tag);
        }
        // Id 105 for personal_info_line_item.
        case  LAYOUT_PERSONALINFOLINEITEM: {
          if ("layout/personal_info_line_item_0".equals(tag)) {
            return new PersonalInfoLineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_info_line_item is invalid. Received: " + tag);
        }
        // Id 106 for program_location_line_item.
        case  LAYOUT_PROGRAMLOCATIONLINEITEM: {
          if ("layout/program_location_line_item_0".equals(tag)) {
            return new ProgramLocationLineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for program_location_line_item is invalid. Received: " + tag);
        }
        // Id 107 for progress_calendar_list_item.
        case  LAYOUT_PROGRESSCALENDARLISTITEM: {
          if ("layout/progress_calendar_list_item_0".equals(tag)) {
            return new ProgressCalendarListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_calendar_list_item is invalid. Received: " + tag);
        }
        // Id 108 for reading_badge_card.
        case  LAYOUT_READINGBADGECARD: {
          if ("layout/reading_badge_card_0".equals(tag)) {
            return new ReadingBadgeCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reading_badge_card is invalid. Received: " + tag);
        }
        // Id 109 for reading_calendar_fragment.
        case  LAYOUT_READINGCALENDARFRAGMENT: {
          if ("layout/reading_calendar_fragment_0".equals(tag)) {
            return new ReadingCalendarFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reading_calendar_fragment is invalid. Received: " + tag);
        }
        // Id 110 for reading_goal_fragment.
        case  LAYOUT_READINGGOALFRAGMENT: {
          if ("layout/reading_goal_fragment_0".equals(tag)) {
            return new ReadingGoalFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reading_goal_fragment is invalid. Received: " + tag);
        }
        // Id 111 for reading_student_list.
        case  LAYOUT_READINGSTUDENTLIST: {
          if ("layout/reading_student_list_0".equals(tag)) {
            return new ReadingStudentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reading_student_list is invalid. Received: " + tag);
        }
        // Id 112 for registration_fragment.
        case  LAYOUT_REGISTRATIONFRAGMENT: {
          if ("layout/registration_fragment_0".equals(tag)) {
            return new RegistrationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for registration_fragment is invalid. Received: " + tag);
        }
        // Id 113 for scripture_goal_fragment.
        case  LAYOUT_SCRIPTUREGOALFRAGMENT: {
          if ("layout/scripture_goal_fragment_0".equals(tag)) {
            return new ScriptureGoalFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scripture_goal_fragment is invalid. Received: " + tag);
        }
        // Id 114 for seminary_building_selection_fragment.
        case  LAYOUT_SEMINARYBUILDINGSELECTIONFRAGMENT: {
          if ("layout/seminary_building_selection_fragment_0".equals(tag)) {
            return new SeminaryBuildingSelectionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for seminary_building_selection_fragment is invalid. Received: " + tag);
        }
        // Id 115 for seminary_classes_fragment.
        case  LAYOUT_SEMINARYCLASSESFRAGMENT: {
          if ("layout/seminary_classes_fragment_0".equals(tag)) {
            return new SeminaryClassesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for seminary_classes_fragment is invalid. Received: " + tag);
        }
        // Id 116 for seminary_contact_view.
        case  LAYOUT_SEMINARYCONTACTVIEW: {
          if ("layout/seminary_contact_view_0".equals(tag)) {
            return new SeminaryContactViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for seminary_contact_view is invalid. Received: " + tag);
        }
        // Id 117 for seminary_reading_activity.
        case  LAYOUT_SEMINARYREADINGACTIVITY: {
          if ("layout/seminary_reading_activity_0".equals(tag)) {
            return new SeminaryReadingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for seminary_reading_activity is invalid. Received: " + tag);
        }
        // Id 118 for seminary_reading_book_fragment.
        case  LAYOUT_SEMINARYREADINGBOOKFRAGMENT: {
          if ("layout/seminary_reading_book_fragment_0".equals(tag)) {
            return new SeminaryReadingBookFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for seminary_reading_book_fragment is invalid. Received: " + tag);
        }
        // Id 119 for seminary_reading_credit_history_fragment.
        case  LAYOUT_SEMINARYREADINGCREDITHISTORYFRAGMENT: {
          if ("layout/seminary_reading_credit_history_fragment_0".equals(tag)) {
            return new SeminaryReadingCreditHistoryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for seminary_reading_credit_history_fragment is invalid. Received: " + tag);
        }
        // Id 120 for seminary_recommended_buildings_fragment.
        case  LAYOUT_SEMINARYRECOMMENDEDBUILDINGSFRAGMENT: {
          if ("layout/seminary_recommended_buildings_fragment_0".equals(tag)) {
            return new SeminaryRecommendedBuildingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for seminary_recommended_buildings_fragment is invalid. Received: " + tag);
        }
        // Id 121 for seminary_register_banner.
        case  LAYOUT_SEMINARYREGISTERBANNER: {
          if ("layout/seminary_register_banner_0".equals(tag)) {
            return new SeminaryRegisterBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for seminary_register_banner is invalid. Received: " + tag);
        }
        // Id 122 for seminary_registration_activity.
        case  LAYOUT_SEMINARYREGISTRATIONACTIVITY: {
          if ("layout/seminary_registration_activity_0".equals(tag)) {
            return new SeminaryRegistrationActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for seminary_registration_activity is invalid. Received: " + tag);
        }
        // Id 123 for seminary_search_buildings_fragment.
        case  LAYOUT_SEMINARYSEARCHBUILDINGSFRAGMENT: {
          if ("layout/seminary_search_buildings_fragment_0".equals(tag)) {
            return new SeminarySearchBuildingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for seminary_search_buildings_fragment is invalid. Received: " + tag);
        }
        // Id 124 wraps the single root in an array for SpinnerLineItemBindingImpl, the last of the
        // three array-built layouts.
        case  LAYOUT_SPINNERLINEITEM: {
          if ("layout/spinner_line_item_0".equals(tag)) {
            return new SpinnerLineItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for spinner_line_item is invalid. Received: " + tag);
        }
        // Id 125 for title_detail_view.
        case  LAYOUT_TITLEDETAILVIEW: {
          if ("layout/title_detail_view_0".equals(tag)) {
            return new TitleDetailViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_detail_view is invalid. Received: " + tag);
        }
        // Id 126 for title_spinner_line_item, which, unlike id 124, is built from the single view
        // and has no case in the array overload.
        case  LAYOUT_TITLESPINNERLINEITEM: {
          if ("layout/title_spinner_line_item_0".equals(tag)) {
            return new TitleSpinnerLineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_spinner_line_item is invalid. Received: " + tag);
        }
        // Id 127 for toolbar_actionbar.
        case  LAYOUT_TOOLBARACTIONBAR: {
          if ("layout/toolbar_actionbar_0".equals(tag)) {
            return new ToolbarActionbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_actionbar is invalid. Received: " + tag);
        }
        // Id 128 for toolbar_actionbar_extended; the id 127 tag is rejected here.
        case  LAYOUT_TOOLBARACTIONBAREXTENDED: {
          if ("layout/toolbar_actionbar_extended_0".equals(tag)) {
            return new ToolbarActionbarExtendedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_actionbar_extended is invalid. Received: " + tag);
        }
        // Id 129 mirrors id 17. The layout-land tag builds WellDoneFragmentBindingLandImpl, the
        // layout tag builds WellDoneFragmentBindingImpl, and any other tag falls to the throw.
        case  LAYOUT_WELLDONEFRAGMENT: {
          if ("layout-land/well_done_fragment_0".equals(tag)) {
            return new WellDoneFragmentBindingLandImpl(component, view);
          }
          if ("layout/well_done_fragment_0".equals(tag)) {
            return new WellDoneFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for well_done_fragment is invalid. Received: " + tag);
        }
        // Id 130, the last case, for work_manager_monitor_activity.
        case  LAYOUT_WORKMANAGERMONITORACTIVITY: {
          if ("layout/work_manager_monitor_activity_0".equals(tag)) {
            return new WorkManagerMonitorActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for work_manager_monitor_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not in the table, since every matched case returns or
    // throws. Null signals that this mapper does not handle the layout.
    return null;
  }

  /**
   * Binds a layout from several root views. Only three layouts have cases here, and their tag is
   * read from the first view alone.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below has an element to
    // read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; an unknown resource id gives 0 and leads to the
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the remaining views go to the constructor without
      // inspection.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // This check runs for every known layout, so a tagless first view throws even for a layout
        // such as activity_drawer that this overload would otherwise answer with null.
        throw new RuntimeException("view must have a tag");
      }
      // Only ids 26, 63 and 124 have cases. Any other known id, such as 5 for activity_drawer,
      // falls out of the switch and returns null.
      switch(localizedLayoutId) {
        // Id 26 passes the whole array, in the caller's order, to EditTextLineItemBindingImpl.
        case  LAYOUT_EDITTEXTLINEITEM: {
          if ("layout/edit_text_line_item_0".equals(tag)) {
            return new EditTextLineItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for edit_text_line_item is invalid. Received: " + tag);
        }
        // Id 63 uses the same tag rule as the single-view case for lds_edit_text_line_item, but
        // hands over the caller's array instead of a one-element wrap.
        case  LAYOUT_LDSEDITTEXTLINEITEM: {
          if ("layout/lds_edit_text_line_item_0".equals(tag)) {
            return new LdsEditTextLineItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for lds_edit_text_line_item is invalid. Received: " + tag);
        }
        // Id 124, spinner_line_item, gives the full array to SpinnerLineItemBindingImpl.
        case  LAYOUT_SPINNERLINEITEM: {
          if ("layout/spinner_line_item_0".equals(tag)) {
            return new SpinnerLineItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for spinner_line_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown resource ids and for known layouts other than the three array-built
    // ones.
    return null;
  }

  /**
   * Turns a root-view tag back into its layout resource id through InnerLayoutIdLookup, with 0
   * meaning no match. The first call here runs that holder's static initializer.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0 instead of reaching the HashMap lookup.
    if (tag == null) {
      return 0;
    }
    // Both orientation tags resolve to one id: layout-land/well_done_fragment_0 and
    // layout/well_done_fragment_0 each return R.layout.well_done_fragment.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which is mapped to 0 here so that unboxing to int cannot throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a binding-variable id: 25 gives viewModel and 0 gives _all.
   * Ids outside 0 to 25 give null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first use loads InnerBrLookup, whose static block fills in its 26 names.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers that cover layouts and variable ids this one lacks. Each call builds a
   * fresh list with fresh instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The data binding library's own base-adapters mapper comes first in the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second mapper has the same simple name as this class, so it is written with its full
    // package name to avoid resolving to this class.
    result.add(new org.valnoria.mobile.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-id names in a nested class so that, under Java's class initialization
   * rules, the table is built only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 25 are contiguous, so the capacity of 26 fits every entry without growth.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(26);

    static {
      // Id 0 is _all, the name the data binding library uses for a change notice that covers every
      // bound property.
      sKeys.put(0, "_all");
      sKeys.put(1, "additionalContact");
      sKeys.put(2, "attendanceItem");
      sKeys.put(3, "bookReading");
      sKeys.put(4, "building");
      // Names after _all are in code-point order. clickListener at 5 comes before clickedView at 6
      // because uppercase L sorts before lowercase e.
      sKeys.put(5, "clickListener");
      sKeys.put(6, "clickedView");
      sKeys.put(7, "header");
      sKeys.put(8, "instituteElement");
      sKeys.put(9, "isEmpty");
      // The three is-prefixed names follow the same order: isEmpty at 9, isLoadingGoals at 10,
      // isOther at 11.
      sKeys.put(10, "isLoadingGoals");
      sKeys.put(11, "isOther");
      sKeys.put(12, "leaderContact");
      sKeys.put(13, "message");
      sKeys.put(14, "navigationItem");
      sKeys.put(15, "primaryContact");
      sKeys.put(16, "readingAssignment");
      sKeys.put(17, "readingBadge");
      sKeys.put(18, "readingItem");
      sKeys.put(19, "registrationTerm");
      sKeys.put(20, "rootViewModel");
      sKeys.put(21, "sessionItem");
      sKeys.put(22, "shouldShowBanner");
      sKeys.put(23, "studentReading");
      sKeys.put(24, "tokenManager");
      // The table ends at 25, so convertBrIdToString(26) returns null.
      sKeys.put(25, "viewModel");
    }
  }

  /**
   * Tag-to-resource-id table behind getLayoutId, built on first use by the same lazy holder
   * pattern as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 132 entries: one per layout plus a second tag for each of the two layouts with landscape
     * variants, so 130 + 2. The number passed here is the HashMap's initial capacity, not a limit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(132);

    static {
      // Each key is exactly a tag that some case in getDataBinder accepts, so a tag that binds
      // there also resolves here, e.g. layout/activity_attendance_note_0 to
      // R.layout.activity_attendance_note.
      sKeys.put("layout/activity_attendance_note_0", R.layout.activity_attendance_note);
      sKeys.put("layout/activity_course_attendance_detail_0", R.layout.activity_course_attendance_detail);
      sKeys.put("layout/activity_course_details_0", R.layout.activity_course_details);
      sKeys.put("layout/activity_courses_offered_0", R.layout.activity_courses_offered);
      sKeys.put("layout/activity_drawer_0", R.layout.activity_drawer);
      sKeys.put("layout/activity_drawer_teacher_0", R.layout.activity_drawer_teacher);
      sKeys.put("layout/activity_event_details_0", R.layout.activity_event_details);
      sKeys.put("layout/activity_select_reading_assignment_0", R.layout.activity_select_reading_assignment);
      sKeys.put("layout/activity_select_session_0", R.layout.activity_select_session);
      sKeys.put("layout/activity_seminary_attendance_details_0", R.layout.activity_seminary_attendance_details);
      sKeys.put("layout/activity_seminary_graduation_details_0", R.layout.activity_seminary_graduation_details);
      sKeys.put("layout/activity_seminary_parent_0", R.layout.activity_seminary_parent);
      sKeys.put("layout/activity_seminary_setup_0", R.layout.activity_seminary_setup);
      sKeys.put("layout/activity_seminary_student_0", R.layout.activity_seminary_student);
      sKeys.put("layout/activity_teacher_student_0", R.layout.activity_teacher_student);
      sKeys.put("layout/activity_transcript_details_0", R.layout.activity_transcript_details);
      // The landscape and default welcome tags are separate keys sharing one value, so both come
      // back as R.layout.activity_welcome.
      sKeys.put("layout-land/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/agreement_toggle_view_0", R.layout.agreement_toggle_view);
      sKeys.put("layout/course_filter_widget_0", R.layout.course_filter_widget);
      sKeys.put("layout/course_reading_fragment_0", R.layout.course_reading_fragment);
      sKeys.put("layout/customizable_line_item_0", R.layout.customizable_line_item);
      sKeys.put("layout/dialog_distance_selection_0", R.layout.dialog_distance_selection);
      sKeys.put("layout/edit_contact_activity_0", R.layout.edit_contact_activity);
      sKeys.put("layout/edit_info_line_item_0", R.layout.edit_info_line_item);
      sKeys.put("layout/edit_student_contact_bottom_sheet_fragment_0", R.layout.edit_student_contact_bottom_sheet_fragment);
      // Array-built layouts need no special entry; their tag resolves the same way as any other.
      sKeys.put("layout/edit_text_line_item_0", R.layout.edit_text_line_item);
      sKeys.put("layout/fragment_add_location_0", R.layout.fragment_add_location);
      sKeys.put("layout/fragment_course_attendance_0", R.layout.fragment_course_attendance);
      sKeys.put("layout/fragment_course_dates_0", R.layout.fragment_course_dates);
      sKeys.put("layout/fragment_course_learning_exp_0", R.layout.fragment_course_learning_exp);
      sKeys.put("layout/fragment_courses_0", R.layout.fragment_courses);
      sKeys.put("layout/fragment_create_event_0", R.layout.fragment_create_event);
      sKeys.put("layout/fragment_edit_info_0", R.layout.fragment_edit_info);
      sKeys.put("layout/fragment_employee_0", R.layout.fragment_employee);
      sKeys.put("layout/fragment_graduation_0", R.layout.fragment_graduation);
      sKeys.put("layout/fragment_incomplete_assignments_0", R.layout.fragment_incomplete_assignments);
      sKeys.put("layout/fragment_institute_0", R.layout.fragment_institute);
      sKeys.put("layout/fragment_institute_news_0", R.layout.fragment_institute_news);
      sKeys.put("layout/fragment_institute_news_events_0", R.layout.fragment_institute_news_events);
      sKeys.put("layout/fragment_institute_news_information_0", R.layout.fragment_institute_news_information);
      sKeys.put("layout/fragment_navigation_0", R.layout.fragment_navigation);
      sKeys.put("layout/fragment_not_registering_0", R.layout.fragment_not_registering);
      sKeys.put("layout/fragment_seminary_graduation_0", R.layout.fragment_seminary_graduation);
      sKeys.put("layout/fragment_seminary_learning_assessment_0", R.layout.fragment_seminary_learning_assessment);
      sKeys.put("layout/fragment_seminary_profile_0", R.layout.fragment_seminary_profile);
      sKeys.put("layout/fragment_seminary_profile_contact_0", R.layout.fragment_seminary_profile_contact);
      sKeys.put("layout/fragment_seminary_profile_seminary_0", R.layout.fragment_seminary_profile_seminary);
      sKeys.put("layout/fragment_seminary_reading_0", R.layout.fragment_seminary_reading);
      sKeys.put("layout/fragment_session_0", R.layout.fragment_session);
      sKeys.put("layout/fragment_session_attendance_0", R.layout.fragment_session_attendance);
      sKeys.put("layout/fragment_session_readings_0", R.layout.fragment_session_readings);
      sKeys.put("layout/fragment_simple_recycler_0", R.layout.fragment_simple_recycler);
      sKeys.put("layout/fragment_student_locations_0", R.layout.fragment_student_locations);
      sKeys.put("layout/fragment_student_personal_info_0", R.layout.fragment_student_personal_info);
      sKeys.put("layout/fragment_teacher_student_0", R.layout.fragment_teacher_student);
      sKeys.put("layout/fragment_teacher_student_assignments_0", R.layout.fragment_teacher_student_assignments);
      sKeys.put("layout/fragment_teacher_student_attendance_0", R.layout.fragment_teacher_student_attendance);
      sKeys.put("layout/fragment_teacher_student_profile_0", R.layout.fragment_teacher_student_profile);
      sKeys.put("layout/fragment_teacher_student_reading_0", R.layout.fragment_teacher_student_reading);
      sKeys.put("layout/fragment_user_profile_0", R.layout.fragment_user_profile);
      sKeys.put("layout/lds_dual_action_line_item_0", R.layout.lds_dual_action_line_item);
      sKeys.put("layout/lds_dual_action_title_line_item_0", R.layout.lds_dual_action_title_line_item);
      // The lds_edit_text_line_item tag resolves whether its binding was built from one view or an
      // array.
      sKeys.put("layout/lds_edit_text_line_item_0", R.layout.lds_edit_text_line_item);
      sKeys.put("layout/lds_line_item_0", R.layout.lds_line_item);
      sKeys.put("layout/lds_section_header_0", R.layout.lds_section_header);
      sKeys.put("layout/line_item_teacher_session_0", R.layout.line_item_teacher_session);
      sKeys.put("layout/list_item_assignment_0", R.layout.list_item_assignment);
      sKeys.put("layout/list_item_building_0", R.layout.list_item_building);
      sKeys.put("layout/list_item_course_absence_0", R.layout.list_item_course_absence);
      sKeys.put("layout/list_item_course_filter_category_0", R.layout.list_item_course_filter_category);
      sKeys.put("layout/list_item_course_filter_element_0", R.layout.list_item_course_filter_element);
      sKeys.put("layout/list_item_course_filter_header_0", R.layout.list_item_course_filter_header);
      sKeys.put("layout/list_item_course_info_0", R.layout.list_item_course_info);
      sKeys.put("layout/list_item_course_offered_0", R.layout.list_item_course_offered);
      sKeys.put("layout/list_item_event_0", R.layout.list_item_event);
      sKeys.put("layout/list_item_event_header_0", R.layout.list_item_event_header);
      sKeys.put("layout/list_item_graduation_header_0", R.layout.list_item_graduation_header);
      sKeys.put("layout/list_item_graduation_term_0", R.layout.list_item_graduation_term);
      sKeys.put("layout/list_item_news_element_0", R.layout.list_item_news_element);
      sKeys.put("layout/list_item_news_header_0", R.layout.list_item_news_header);
      sKeys.put("layout/list_item_reading_0", R.layout.list_item_reading);
      sKeys.put("layout/list_item_reading_assignment_0", R.layout.list_item_reading_assignment);
      sKeys.put("layout/list_item_reading_assignment_header_0", R.layout.list_item_reading_assignment_header);
      sKeys.put("layout/list_item_reading_header_0", R.layout.list_item_reading_header);
      sKeys.put("layout/list_item_registration_0", R.layout.list_item_registration);
      sKeys.put("layout/list_item_seminary_student_0", R.layout.list_item_seminary_student);
      sKeys.put("layout/list_item_session_0", R.layout.list_item_session);
      sKeys.put("layout/list_item_session_header_0", R.layout.list_item_session_header);
      sKeys.put("layout/list_item_student_location_0", R.layout.list_item_student_location);
      sKeys.put("layout/list_item_teacher_student_assignment_0", R.layout.list_item_teacher_student_assignment);
      sKeys.put("layout/list_item_teacher_student_assignments_summary_0", R.layout.list_item_teacher_student_assignments_summary);
      sKeys.put("layout/list_item_teacher_student_attendance_0", R.layout.list_item_teacher_student_attendance);
      sKeys.put("layout/list_item_teacher_student_attendance_summary_0", R.layout.list_item_teacher_student_attendance_summary);
      sKeys.put("layout/list_item_teacher_student_header_0", R.layout.list_item_teacher_student_header);
      sKeys.put("layout/list_item_teacher_student_reading_0", R.layout.list_item_teacher_student_reading);
      sKeys.put("layout/list_item_teacher_student_reading_header_0", R.layout.list_item_teacher_student_reading_header);
      sKeys.put("layout/list_item_teacher_student_reading_summary_0", R.layout.list_item_teacher_student_reading_summary);
      sKeys.put("layout/list_item_trail_0", R.layout.list_item_trail);
      sKeys.put("layout/list_item_two_line_action_0", R.layout.list_item_two_line_action);
      sKeys.put("layout/multi_line_item_0", R.layout.multi_line_item);
      sKeys.put("layout/multi_two_line_item_0", R.layout.multi_two_line_item);
      sKeys.put("layout/navigation_list_item_0", R.layout.navigation_list_item);
      sKeys.put("layout/parent_reading_book_fragment_0", R.layout.parent_reading_book_fragment);
      sKeys.put("layout/personal_goal_fragment_0", R.layout.personal_goal_fragment);
      sKeys.put("layout/personal_info_line_item_0", R.layout.personal_info_line_item);
      sKeys.put("layout/program_location_line_item_0", R.layout.program_location_line_item);
      sKeys.put("layout/progress_calendar_list_item_0", R.layout.progress_calendar_list_item);
      sKeys.put("layout/reading_badge_card_0", R.layout.reading_badge_card);
      sKeys.put("layout/reading_calendar_fragment_0", R.layout.reading_calendar_fragment);
      sKeys.put("layout/reading_goal_fragment_0", R.layout.reading_goal_fragment);
      sKeys.put("layout/reading_student_list_0", R.layout.reading_student_list);
      sKeys.put("layout/registration_fragment_0", R.layout.registration_fragment);
      sKeys.put("layout/scripture_goal_fragment_0", R.layout.scripture_goal_fragment);
      sKeys.put("layout/seminary_building_selection_fragment_0", R.layout.seminary_building_selection_fragment);
      sKeys.put("layout/seminary_classes_fragment_0", R.layout.seminary_classes_fragment);
      sKeys.put("layout/seminary_contact_view_0", R.layout.seminary_contact_view);
      sKeys.put("layout/seminary_reading_activity_0", R.layout.seminary_reading_activity);
      sKeys.put("layout/seminary_reading_book_fragment_0", R.layout.seminary_reading_book_fragment);
      sKeys.put("layout/seminary_reading_credit_history_fragment_0", R.layout.seminary_reading_credit_history_fragment);
      sKeys.put("layout/seminary_recommended_buildings_fragment_0", R.layout.seminary_recommended_buildings_fragment);
      sKeys.put("layout/seminary_register_banner_0", R.layout.seminary_register_banner);
      sKeys.put("layout/seminary_registration_activity_0", R.layout.seminary_registration_activity);
      sKeys.put("layout/seminary_search_buildings_fragment_0", R.layout.seminary_search_buildings_fragment);
      // The spinner_line_item tag likewise maps to a single resource id, whichever overload bound
      // it.
      sKeys.put("layout/spinner_line_item_0", R.layout.spinner_line_item);
      sKeys.put("layout/title_detail_view_0", R.layout.title_detail_view);
      sKeys.put("layout/title_spinner_line_item_0", R.layout.title_spinner_line_item);
      sKeys.put("layout/toolbar_actionbar_0", R.layout.toolbar_actionbar);
      sKeys.put("layout/toolbar_actionbar_extended_0", R.layout.toolbar_actionbar_extended);
      // The second pair of orientation keys; together with the welcome pair these are the two
      // extra entries beyond the 130 layouts.
      sKeys.put("layout-land/well_done_fragment_0", R.layout.well_done_fragment);
      sKeys.put("layout/well_done_fragment_0", R.layout.well_done_fragment);
      // Last key, work_manager_monitor_activity. A tag absent from this table, such as one from a
      // dependency mapper, makes getLayoutId return 0.
      sKeys.put("layout/work_manager_monitor_activity_0", R.layout.work_manager_monitor_activity);
    }
  }
}
