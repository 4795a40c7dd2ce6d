/*
 * Declares the Dagger component tree that Hilt uses to inject the app: SingletonC at the root,
 * ActivityRetainedC and ServiceC below it, ActivityC and ViewModelC below ActivityRetainedC,
 * FragmentC and ViewC below ActivityC, and ViewWithFragmentC below FragmentC. A parent reaches a
 * child only through a small builder module that names the child in its subcomponents list and
 * binds the child's Builder to the matching Hilt builder interface, which the parent then hands
 * out through an entry point. Each component lists the app classes it can inject and the modules
 * whose bindings it adds, and a child sees every binding of its ancestors but never the reverse.
 * Adding an activity, fragment, ViewModel or worker therefore means keeping the lists here in
 * step, because Dagger validates the whole tree when it builds it.
 */
package org.valnoria.sni;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import org.valnoria.sni.core.datasource.webservice.WebServiceModule;
import org.valnoria.sni.core.impersonation.ImpersonateViewModel_HiltModules;
import org.valnoria.sni.core.inject.AppModule;
import org.valnoria.sni.core.ui.activity.GeneralActivity_GeneratedInjector;
import org.valnoria.sni.core.ui.compose.SideDrawerViewModel_HiltModules;
import org.valnoria.sni.core.ux.access.PinViewModel_HiltModules;
import org.valnoria.sni.core.ux.access.SIPinActivity_GeneratedInjector;
import org.valnoria.sni.core.ux.settings.SettingsActivity_GeneratedInjector;
import org.valnoria.sni.core.ux.settings.SettingsFragment_GeneratedInjector;
import org.valnoria.sni.core.ux.settings.SettingsViewModel_HiltModules;
import org.valnoria.sni.core.ux.settings.about.AboutFragment_GeneratedInjector;
import org.valnoria.sni.core.ux.settings.about.AboutViewModel_HiltModules;
import org.valnoria.sni.core.ux.settings.accountsettings.AccountSettingsFragment_GeneratedInjector;
import org.valnoria.sni.core.ux.settings.feedback.FeedbackActivity_GeneratedInjector;
import org.valnoria.sni.core.ux.settings.feedback.FeedbackFragment_GeneratedInjector;
import org.valnoria.sni.core.ux.settings.feedback.FeedbackViewModel_HiltModules;
import org.valnoria.sni.core.ux.settings.workmanager.WorkManagerMonitorActivity_GeneratedInjector;
import org.valnoria.sni.core.ux.signin.SignInActivity_GeneratedInjector;
import org.valnoria.sni.core.ux.signin.SignInRedirectActivity_GeneratedInjector;
import org.valnoria.sni.core.ux.signin.SignInRedirectViewModel_HiltModules;
import org.valnoria.sni.core.ux.signin.SignInViewModel_HiltModules;
import org.valnoria.sni.core.ux.startup.StartupActivity_GeneratedInjector;
import org.valnoria.sni.core.ux.startup.StartupViewModel_HiltModules;
import org.valnoria.sni.core.ux.welcome.WelcomeActivity_GeneratedInjector;
import org.valnoria.sni.core.ux.welcome.WelcomeViewModel_HiltModules;
import org.valnoria.sni.core.work.AnalyticsSyncWorker_HiltModule;
import org.valnoria.sni.core.work.RemoteConfigSyncWorker_HiltModule;
import org.valnoria.sni.institute.ux.courses.CoursesFragment_GeneratedInjector;
import org.valnoria.sni.institute.ux.courses.CoursesViewModel_HiltModules;
import org.valnoria.sni.institute.ux.courses.assignments.IncompleteAssignmentsFragment_GeneratedInjector;
import org.valnoria.sni.institute.ux.courses.assignments.IncompleteAssignmentsViewModel_HiltModules;
import org.valnoria.sni.institute.ux.courses.attendance.AttendanceDetailViewModel_HiltModules;
import org.valnoria.sni.institute.ux.courses.attendance.CourseAttendanceDetailActivity_GeneratedInjector;
import org.valnoria.sni.institute.ux.courses.attendance.CourseAttendanceFragment_GeneratedInjector;
import org.valnoria.sni.institute.ux.courses.attendance.CourseAttendanceViewModel_HiltModules;
import org.valnoria.sni.institute.ux.courses.datesavailable.CourseDatesAvailableFragment_GeneratedInjector;
import org.valnoria.sni.institute.ux.courses.datesavailable.CourseDatesAvailableViewModel_HiltModules;
import org.valnoria.sni.institute.ux.courses.details.CourseDetailsActivity_GeneratedInjector;
import org.valnoria.sni.institute.ux.courses.details.CourseDetailsViewModel_HiltModules;
import org.valnoria.sni.institute.ux.courses.employee.EmployeeFragment_GeneratedInjector;
import org.valnoria.sni.institute.ux.courses.employee.EmployeeViewModel_HiltModules;
import org.valnoria.sni.institute.ux.courses.learningexp.CourseLearningExperienceFragment_GeneratedInjector;
import org.valnoria.sni.institute.ux.courses.learningexp.CourseLearningExperienceViewModel_HiltModules;
import org.valnoria.sni.institute.ux.courses.offered.CoursesOfferedActivity_GeneratedInjector;
import org.valnoria.sni.institute.ux.courses.offered.CoursesOfferedViewModel_HiltModules;
import org.valnoria.sni.institute.ux.courses.reading.CourseReadingFragment_GeneratedInjector;
import org.valnoria.sni.institute.ux.courses.reading.CourseReadingViewModel_HiltModules;
import org.valnoria.sni.institute.ux.courses.reading.MarkReadingDialogFragment_GeneratedInjector;
import org.valnoria.sni.institute.ux.courses.reading.MarkReadingViewModel_HiltModules;
import org.valnoria.sni.institute.ux.courses.registration.DropClassDialogFragment_GeneratedInjector;
import org.valnoria.sni.institute.ux.courses.registration.DropClassViewModel_HiltModules;
import org.valnoria.sni.institute.ux.courses.registration.RegisterClassDialogFragment_GeneratedInjector;
import org.valnoria.sni.institute.ux.courses.registration.RegisterClassViewModel_HiltModules;
import org.valnoria.sni.institute.ux.events.EventCreateFragment_GeneratedInjector;
import org.valnoria.sni.institute.ux.events.EventCreateViewModel_HiltModules;
import org.valnoria.sni.institute.ux.events.EventsFragment_GeneratedInjector;
import org.valnoria.sni.institute.ux.events.InformationFragment_GeneratedInjector;
import org.valnoria.sni.institute.ux.events.NewsDetailViewModel_HiltModules;
import org.valnoria.sni.institute.ux.events.NewsDetailsActivity_GeneratedInjector;
import org.valnoria.sni.institute.ux.events.NewsFragment_GeneratedInjector;
import org.valnoria.sni.institute.ux.events.NewsViewModel_HiltModules;
import org.valnoria.sni.institute.ux.graduation.GraduationFragment_GeneratedInjector;
import org.valnoria.sni.institute.ux.graduation.GraduationViewModel_HiltModules;
import org.valnoria.sni.institute.ux.graduation.TranscriptDetailActivity_GeneratedInjector;
import org.valnoria.sni.institute.ux.graduation.TranscriptDetailViewModel_HiltModules;
import org.valnoria.sni.institute.ux.information.InfoViewModel_HiltModules;
import org.valnoria.sni.institute.ux.information.location.AddLocationFragment_GeneratedInjector;
import org.valnoria.sni.institute.ux.information.location.AddRemoveLocationDialogFragment_GeneratedInjector;
import org.valnoria.sni.institute.ux.information.location.AddRemoveLocationViewModel_HiltModules;
import org.valnoria.sni.institute.ux.information.location.LocationViewModel_HiltModules;
import org.valnoria.sni.institute.ux.information.location.LocationsFragment_GeneratedInjector;
import org.valnoria.sni.institute.ux.information.profile.EditProfileInfoFragment_GeneratedInjector;
import org.valnoria.sni.institute.ux.information.profile.EditProfileViewModel_HiltModules;
import org.valnoria.sni.institute.ux.information.profile.PersonalInfoFragment_GeneratedInjector;
import org.valnoria.sni.institute.ux.institute.InstituteActivity_GeneratedInjector;
import org.valnoria.sni.institute.ux.institute.InstituteFragment_GeneratedInjector;
import org.valnoria.sni.institute.ux.institute.InstituteStartViewModel_HiltModules;
import org.valnoria.sni.institute.ux.session.InstituteSessionFragment_GeneratedInjector;
import org.valnoria.sni.institute.ux.session.InstituteSessionViewModel_HiltModules;
import org.valnoria.sni.seminary.ui.activity.SeminaryGeneralActivity_GeneratedInjector;
import org.valnoria.sni.seminary.ux.graduation.GraduationDetailsActivity_GeneratedInjector;
import org.valnoria.sni.seminary.ux.graduation.StudentGraduationDetailsViewModel_HiltModules;
import org.valnoria.sni.seminary.ux.graduation.StudentGraduationFragment_GeneratedInjector;
import org.valnoria.sni.seminary.ux.graduation.StudentGraduationViewModel_HiltModules;
import org.valnoria.sni.seminary.ux.leader.LeaderActivity_GeneratedInjector;
import org.valnoria.sni.seminary.ux.leader.LeaderViewModel_HiltModules;
import org.valnoria.sni.seminary.ux.leader.stakeleader.StakeLeaderFragment_GeneratedInjector;
import org.valnoria.sni.seminary.ux.leader.stakeleader.StakeLeaderViewModel_HiltModules;
import org.valnoria.sni.seminary.ux.leader.student.StudentFragment_GeneratedInjector;
import org.valnoria.sni.seminary.ux.leader.student.StudentViewModel_HiltModules;
import org.valnoria.sni.seminary.ux.leader.student.classes.ClassesViewModel_HiltModules;
import org.valnoria.sni.seminary.ux.leader.student.notattending.NotAttendingFragment_GeneratedInjector;
import org.valnoria.sni.seminary.ux.leader.student.notattending.NotAttendingViewModel_HiltModules;
import org.valnoria.sni.seminary.ux.leader.student.profile.FamilyContactViewModel_HiltModules;
import org.valnoria.sni.seminary.ux.leader.student.profile.SeminaryInfoViewModel_HiltModules;
import org.valnoria.sni.seminary.ux.leader.student.registration.LocationFragment_GeneratedInjector;
import org.valnoria.sni.seminary.ux.leader.student.registration.RegistrationFragment_GeneratedInjector;
import org.valnoria.sni.seminary.ux.leader.student.registration.RegistrationViewModel_HiltModules;
import org.valnoria.sni.seminary.ux.leader.wardleader.WardLeaderFragment_GeneratedInjector;
import org.valnoria.sni.seminary.ux.leader.wardleader.WardLeaderViewModel_HiltModules;
import org.valnoria.sni.seminary.ux.parent.ParentActivity_GeneratedInjector;
import org.valnoria.sni.seminary.ux.parent.ParentViewModel_HiltModules;
import org.valnoria.sni.seminary.ux.profile.EditContactViewModel_HiltModules;
import org.valnoria.sni.seminary.ux.profile.EditStudentContactBottomSheetFragment_GeneratedInjector;
import org.valnoria.sni.seminary.ux.profile.EditStudentContactViewModel_HiltModules;
import org.valnoria.sni.seminary.ux.profile.StudentProfileContactFragment_GeneratedInjector;
import org.valnoria.sni.seminary.ux.profile.StudentProfileContactViewModel_HiltModules;
import org.valnoria.sni.seminary.ux.profile.StudentProfileFragment_GeneratedInjector;
import org.valnoria.sni.seminary.ux.profile.StudentProfileSeminaryFragment_GeneratedInjector;
import org.valnoria.sni.seminary.ux.profile.StudentProfileViewModel_HiltModules;
import org.valnoria.sni.seminary.ux.registration.EditContactBottomSheetCompose_GeneratedInjector;
import org.valnoria.sni.seminary.ux.registration.GraduationYearFragment_GeneratedInjector;
import org.valnoria.sni.seminary.ux.registration.NotRegisteringFragment_GeneratedInjector;
import org.valnoria.sni.seminary.ux.registration.SeminaryRegistrationActivity_GeneratedInjector;
import org.valnoria.sni.seminary.ux.registration.buildings.RecommendedSeminaryBuildingsFragment_GeneratedInjector;
import org.valnoria.sni.seminary.ux.registration.buildings.SearchBuildingsFragment_GeneratedInjector;
import org.valnoria.sni.seminary.ux.registration.buildings.SearchSeminaryBuildingsViewModel_HiltModules;
import org.valnoria.sni.seminary.ux.seminary.SeminaryStartupActivity_GeneratedInjector;
import org.valnoria.sni.seminary.ux.seminary.SeminaryStartupViewModel_HiltModules;
import org.valnoria.sni.seminary.ux.seminaryclass.StudentClassFragment_GeneratedInjector;
import org.valnoria.sni.seminary.ux.seminaryclass.StudentClassViewModel_HiltModules;
import org.valnoria.sni.seminary.ux.seminaryclass.assessment.SeminaryLearningAssessmentFragment_GeneratedInjector;
import org.valnoria.sni.seminary.ux.seminaryclass.assessment.SeminaryLearningAssessmentViewModel_HiltModules;
import org.valnoria.sni.seminary.ux.seminaryclass.reading.ParentReadingBookFragment_GeneratedInjector;
import org.valnoria.sni.seminary.ux.seminaryclass.reading.ParentReadingBookViewModel_HiltModules;
import org.valnoria.sni.seminary.ux.seminaryclass.reading.PersonalGoalFragment_GeneratedInjector;
import org.valnoria.sni.seminary.ux.seminaryclass.reading.ReadingCalendarFragment_GeneratedInjector;
import org.valnoria.sni.seminary.ux.seminaryclass.reading.ReadingCalendarViewModel_HiltModules;
import org.valnoria.sni.seminary.ux.seminaryclass.reading.ReadingGoalFragment_GeneratedInjector;
import org.valnoria.sni.seminary.ux.seminaryclass.reading.ReadingGoalViewModel_HiltModules;
import org.valnoria.sni.seminary.ux.seminaryclass.reading.ReadingRouterFragment_GeneratedInjector;
import org.valnoria.sni.seminary.ux.seminaryclass.reading.ScriptureGoalFragment_GeneratedInjector;
import org.valnoria.sni.seminary.ux.seminaryclass.reading.SeminaryMarkReadingDialogFragment_GeneratedInjector;
import org.valnoria.sni.seminary.ux.seminaryclass.reading.SeminaryMarkReadingFragment_GeneratedInjector;
import org.valnoria.sni.seminary.ux.seminaryclass.reading.SeminaryReadingActivity_GeneratedInjector;
import org.valnoria.sni.seminary.ux.seminaryclass.reading.SeminaryReadingBookFragment_GeneratedInjector;
import org.valnoria.sni.seminary.ux.seminaryclass.reading.SeminaryReadingBookViewModel_HiltModules;
import org.valnoria.sni.seminary.ux.seminaryclass.reading.SeminaryReadingCreditHistoryFragment_GeneratedInjector;
import org.valnoria.sni.seminary.ux.seminaryclass.reading.SeminaryReadingCreditHistoryViewModel_HiltModules;
import org.valnoria.sni.seminary.ux.seminaryclass.reading.SeminaryReadingFragment_GeneratedInjector;
import org.valnoria.sni.seminary.ux.seminaryclass.reading.SeminaryReadingViewModel_HiltModules;
import org.valnoria.sni.seminary.ux.seminaryclass.reading.WellDoneFragment_GeneratedInjector;
import org.valnoria.sni.seminary.ux.seminaryclass.reading.WellDoneViewModel_HiltModules;
import org.valnoria.sni.seminary.ux.seminaryclass.records.MarkAttendanceDialogFragment_GeneratedInjector;
import org.valnoria.sni.seminary.ux.seminaryclass.records.MarkAttendanceViewModel_HiltModules;
import org.valnoria.sni.seminary.ux.seminaryclass.records.RecordDetailActivity_GeneratedInjector;
import org.valnoria.sni.seminary.ux.seminaryclass.records.RecordDetailViewModel_HiltModules;
import org.valnoria.sni.seminary.ux.seminaryclass.records.RecordListFragment_GeneratedInjector;
import org.valnoria.sni.seminary.ux.seminaryclass.records.RecordListViewModel_HiltModules;
import org.valnoria.sni.seminary.ux.student.SeminaryStudentActivity_GeneratedInjector;
import org.valnoria.sni.seminary.ux.student.StudentRootViewModel_HiltModules;
import org.valnoria.sni.teacher.ux.attendancenote.AttendanceNoteActivity_GeneratedInjector;
import org.valnoria.sni.teacher.ux.attendancenote.AttendanceNoteViewModel_HiltModules;
import org.valnoria.sni.teacher.ux.navigation.NavigationActivity_GeneratedInjector;
import org.valnoria.sni.teacher.ux.navigation.NavigationFragment_GeneratedInjector;
import org.valnoria.sni.teacher.ux.navigation.NavigationViewModel_HiltModules;
import org.valnoria.sni.teacher.ux.session.SessionAttendanceFragment_GeneratedInjector;
import org.valnoria.sni.teacher.ux.session.SessionFragment_GeneratedInjector;
import org.valnoria.sni.teacher.ux.session.SessionReadingsFragment_GeneratedInjector;
import org.valnoria.sni.teacher.ux.session.SessionViewModel_HiltModules;
import org.valnoria.sni.teacher.ux.session.assignment.SessionAssignmentFragment_GeneratedInjector;
import org.valnoria.sni.teacher.ux.session.reading.SelectReadingAssignmentActivity_GeneratedInjector;
import org.valnoria.sni.teacher.ux.session.reading.SelectReadingAssignmentViewModel_HiltModules;
import org.valnoria.sni.teacher.ux.session.selectsession.SelectSessionActivity_GeneratedInjector;
import org.valnoria.sni.teacher.ux.session.selectsession.SelectSessionViewModel_HiltModules;
import org.valnoria.sni.teacher.ux.student.TeacherStudentActivity_GeneratedInjector;
import org.valnoria.sni.teacher.ux.student.TeacherStudentFragment_GeneratedInjector;
import org.valnoria.sni.teacher.ux.student.TeacherStudentProfileFragment_GeneratedInjector;
import org.valnoria.sni.teacher.ux.student.TeacherStudentViewModel_HiltModules;
import org.valnoria.sni.teacher.ux.student.assignments.TeacherStudentAssignmentsFragment_GeneratedInjector;
import org.valnoria.sni.teacher.ux.student.attendance.TeacherStudentAttendanceFragment_GeneratedInjector;
import org.valnoria.sni.teacher.ux.student.reading.TeacherStudentReadingFragment_GeneratedInjector;

/**
 * Acts only as a container for the nested modules and components; Dagger supplies the concrete
 * classes behind each abstract nested component, and Hilt's component managers hold them through
 * the GeneratedComponent marker interface that every component here implements.
 */
public final class App_HiltComponents {
  /**
   * Private so the outer class is never instantiated; nothing uses it except as a namespace for
   * the nested types.
   */
  private App_HiltComponents() {
  }

  /**
   * Builder module for ServiceC. The subcomponents attribute makes ServiceC a child of whichever
   * component installs this module (SingletonC below) and makes ServiceC.Builder injectable there.
   * If SingletonC stopped installing it, its ServiceComponentBuilderEntryPoint would have no
   * builder to return and the graph would fail validation.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC, which makes every ViewModelC a child of
   * the retained component. A ViewModel can therefore use retained and singleton bindings but
   * nothing bound in ActivityC or below, so it cannot be handed an object tied to an activity
   * instance that a rotation destroys.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * Lets HiltViewModelFactory, which asks for the generic ViewModelComponentBuilder through
     * ActivityC's creator entry point, receive ViewModelC.Builder; one ViewModelC is built from it
     * for each ViewModel the factory creates.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in SingletonC, so ActivityRetainedC is a direct child of the root and sees all
   * singleton bindings.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Alias for the builder that SingletonC returns through its
     * ActivityRetainedComponentBuilderEntryPoint; without this binding that entry point could not
     * be satisfied.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * Alias for the builder that ActivityRetainedC hands out through
     * ActivityComponentManager.ActivityComponentBuilderEntryPoint, which is the path an activity
     * takes to get its own component.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each FragmentC sits under the component of its host activity and
   * can use that activity's scoped bindings.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    /**
     * Alias for the builder that ActivityC returns through
     * FragmentComponentManager.FragmentComponentBuilderEntryPoint; removing either this binding or
     * that entry point leaves fragments with no way to reach a FragmentC.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Makes ViewC a child of ActivityC, so a view built this way sees activity bindings but none
   * from any fragment.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    /**
     * Alias for the builder exposed by ActivityC's
     * ViewComponentManager.ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in FragmentC rather than ActivityC, so a ViewWithFragmentC sees the bindings of the
   * fragment that hosts the view as well as those of its activity and above.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Alias for the builder returned by FragmentC's ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  abstract public static class FragmentC implements FragmentComponent, GeneratedComponent,
      SettingsFragment_GeneratedInjector,
      AboutFragment_GeneratedInjector,
      AccountSettingsFragment_GeneratedInjector,
      FeedbackFragment_GeneratedInjector,
      CoursesFragment_GeneratedInjector,
      IncompleteAssignmentsFragment_GeneratedInjector,
      CourseAttendanceFragment_GeneratedInjector,
      CourseDatesAvailableFragment_GeneratedInjector,
      EmployeeFragment_GeneratedInjector,
      CourseLearningExperienceFragment_GeneratedInjector,
      CourseReadingFragment_GeneratedInjector,
      MarkReadingDialogFragment_GeneratedInjector,
      DropClassDialogFragment_GeneratedInjector,
      RegisterClassDialogFragment_GeneratedInjector,
      EventCreateFragment_GeneratedInjector,
      EventsFragment_GeneratedInjector,
      InformationFragment_GeneratedInjector,
      NewsFragment_GeneratedInjector,
      GraduationFragment_GeneratedInjector,
      org.valnoria.sni.institute.ux.information.InformationFragment_GeneratedInjector,
      AddLocationFragment_GeneratedInjector,
      AddRemoveLocationDialogFragment_GeneratedInjector,
      LocationsFragment_GeneratedInjector,
      EditProfileInfoFragment_GeneratedInjector,
      PersonalInfoFragment_GeneratedInjector,
      InstituteFragment_GeneratedInjector,
      InstituteSessionFragment_GeneratedInjector,
      StudentGraduationFragment_GeneratedInjector,
      StakeLeaderFragment_GeneratedInjector,
      StudentFragment_GeneratedInjector,
      NotAttendingFragment_GeneratedInjector,
      LocationFragment_GeneratedInjector,
      RegistrationFragment_GeneratedInjector,
      WardLeaderFragment_GeneratedInjector,
      EditStudentContactBottomSheetFragment_GeneratedInjector,
      StudentProfileContactFragment_GeneratedInjector,
      StudentProfileFragment_GeneratedInjector,
      StudentProfileSeminaryFragment_GeneratedInjector,
      EditContactBottomSheetCompose_GeneratedInjector,
      GraduationYearFragment_GeneratedInjector,
      NotRegisteringFragment_GeneratedInjector,
      org.valnoria.sni.seminary.ux.registration.RegistrationFragment_GeneratedInjector,
      RecommendedSeminaryBuildingsFragment_GeneratedInjector,
      SearchBuildingsFragment_GeneratedInjector,
      StudentClassFragment_GeneratedInjector,
      SeminaryLearningAssessmentFragment_GeneratedInjector,
      ParentReadingBookFragment_GeneratedInjector,
      PersonalGoalFragment_GeneratedInjector,
      ReadingCalendarFragment_GeneratedInjector,
      ReadingGoalFragment_GeneratedInjector,
      ReadingRouterFragment_GeneratedInjector,
      ScriptureGoalFragment_GeneratedInjector,
      SeminaryMarkReadingDialogFragment_GeneratedInjector,
      SeminaryMarkReadingFragment_GeneratedInjector,
      SeminaryReadingBookFragment_GeneratedInjector,
      SeminaryReadingCreditHistoryFragment_GeneratedInjector,
      SeminaryReadingFragment_GeneratedInjector,
      WellDoneFragment_GeneratedInjector,
      MarkAttendanceDialogFragment_GeneratedInjector,
      RecordListFragment_GeneratedInjector,
      NavigationFragment_GeneratedInjector,
      SessionAttendanceFragment_GeneratedInjector,
      SessionFragment_GeneratedInjector,
      SessionReadingsFragment_GeneratedInjector,
      SessionAssignmentFragment_GeneratedInjector,
      TeacherStudentFragment_GeneratedInjector,
      TeacherStudentProfileFragment_GeneratedInjector,
      TeacherStudentAssignmentsFragment_GeneratedInjector,
      TeacherStudentAttendanceFragment_GeneratedInjector,
      TeacherStudentReadingFragment_GeneratedInjector,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      DefaultViewModelFactories.FragmentEntryPoint {
    // Extends FragmentComponentBuilder, the interface FragmentCBuilderModule binds to; Hilt's
    // fragment manager receives it through ActivityC's entry point, passes in the fragment and
    // calls build.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  abstract public static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Extends ViewComponentBuilder so the alias in ViewCBuilderModule can point at it; the caller
     * supplies the view before build.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  abstract public static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Extends ViewWithFragmentComponentBuilder, the type FragmentC's entry point returns through
     * the alias in ViewWithFragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  abstract public static class ActivityC implements ActivityComponent, GeneratedComponent,
      GeneralActivity_GeneratedInjector,
      SIPinActivity_GeneratedInjector,
      SettingsActivity_GeneratedInjector,
      FeedbackActivity_GeneratedInjector,
      WorkManagerMonitorActivity_GeneratedInjector,
      SignInActivity_GeneratedInjector,
      SignInRedirectActivity_GeneratedInjector,
      StartupActivity_GeneratedInjector,
      WelcomeActivity_GeneratedInjector,
      CourseAttendanceDetailActivity_GeneratedInjector,
      CourseDetailsActivity_GeneratedInjector,
      CoursesOfferedActivity_GeneratedInjector,
      NewsDetailsActivity_GeneratedInjector,
      TranscriptDetailActivity_GeneratedInjector,
      InstituteActivity_GeneratedInjector,
      SeminaryGeneralActivity_GeneratedInjector,
      GraduationDetailsActivity_GeneratedInjector,
      LeaderActivity_GeneratedInjector,
      ParentActivity_GeneratedInjector,
      SeminaryRegistrationActivity_GeneratedInjector,
      SeminaryStartupActivity_GeneratedInjector,
      SeminaryReadingActivity_GeneratedInjector,
      RecordDetailActivity_GeneratedInjector,
      SeminaryStudentActivity_GeneratedInjector,
      AttendanceNoteActivity_GeneratedInjector,
      NavigationActivity_GeneratedInjector,
      SelectReadingAssignmentActivity_GeneratedInjector,
      SelectSessionActivity_GeneratedInjector,
      TeacherStudentActivity_GeneratedInjector,
      DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint {
    // Extends ActivityComponentBuilder; ActivityRetainedC returns it through its activity builder
    // entry point and the activity is passed in before build.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Survives activity recreation and owns ViewModel lookup keys. Each KeyModule adds one
   * ViewModel's key to the set HiltViewModelFactory checks; a ViewModel whose key is absent falls
   * through to the default factory instead of ViewModelC. This list and ViewModelC's BindsModule
   * list name the same ViewModels in the same order, so adding one means adding both.
   * GraduationViewModel, LocationViewModel and RegistrationViewModel each exist in two packages,
   * hence the full names. The entry points hand out the ActivityC builder and the retained
   * lifecycle, which the LifecycleModule provides.
   */
  @Subcomponent(
      modules = {
          AboutViewModel_HiltModules.KeyModule.class,
          AddRemoveLocationViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AttendanceDetailViewModel_HiltModules.KeyModule.class,
          AttendanceNoteViewModel_HiltModules.KeyModule.class,
          ClassesViewModel_HiltModules.KeyModule.class,
          CourseAttendanceViewModel_HiltModules.KeyModule.class,
          CourseDatesAvailableViewModel_HiltModules.KeyModule.class,
          CourseDetailsViewModel_HiltModules.KeyModule.class,
          CourseLearningExperienceViewModel_HiltModules.KeyModule.class,
          CourseReadingViewModel_HiltModules.KeyModule.class,
          CoursesOfferedViewModel_HiltModules.KeyModule.class,
          CoursesViewModel_HiltModules.KeyModule.class,
          DropClassViewModel_HiltModules.KeyModule.class,
          EditContactViewModel_HiltModules.KeyModule.class,
          EditProfileViewModel_HiltModules.KeyModule.class,
          EditStudentContactViewModel_HiltModules.KeyModule.class,
          EmployeeViewModel_HiltModules.KeyModule.class,
          EventCreateViewModel_HiltModules.KeyModule.class,
          FamilyContactViewModel_HiltModules.KeyModule.class,
          FeedbackViewModel_HiltModules.KeyModule.class,
          GraduationViewModel_HiltModules.KeyModule.class,
          org.valnoria.sni.seminary.ux.leader.student.graduation.GraduationViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ImpersonateViewModel_HiltModules.KeyModule.class,
          IncompleteAssignmentsViewModel_HiltModules.KeyModule.class,
          InfoViewModel_HiltModules.KeyModule.class,
          InstituteSessionViewModel_HiltModules.KeyModule.class,
          InstituteStartViewModel_HiltModules.KeyModule.class,
          LeaderViewModel_HiltModules.KeyModule.class,
          LocationViewModel_HiltModules.KeyModule.class,
          org.valnoria.sni.seminary.ux.leader.student.registration.LocationViewModel_HiltModules.KeyModule.class,
          MarkAttendanceViewModel_HiltModules.KeyModule.class,
          MarkReadingViewModel_HiltModules.KeyModule.class,
          NavigationViewModel_HiltModules.KeyModule.class,
          NewsDetailViewModel_HiltModules.KeyModule.class,
          NewsViewModel_HiltModules.KeyModule.class,
          NotAttendingViewModel_HiltModules.KeyModule.class,
          ParentReadingBookViewModel_HiltModules.KeyModule.class,
          ParentViewModel_HiltModules.KeyModule.class,
          PinViewModel_HiltModules.KeyModule.class,
          ReadingCalendarViewModel_HiltModules.KeyModule.class,
          ReadingGoalViewModel_HiltModules.KeyModule.class,
          RecordDetailViewModel_HiltModules.KeyModule.class,
          RecordListViewModel_HiltModules.KeyModule.class,
          RegisterClassViewModel_HiltModules.KeyModule.class,
          RegistrationViewModel_HiltModules.KeyModule.class,
          org.valnoria.sni.seminary.ux.registration.RegistrationViewModel_HiltModules.KeyModule.class,
          SearchSeminaryBuildingsViewModel_HiltModules.KeyModule.class,
          SelectReadingAssignmentViewModel_HiltModules.KeyModule.class,
          SelectSessionViewModel_HiltModules.KeyModule.class,
          SeminaryInfoViewModel_HiltModules.KeyModule.class,
          SeminaryLearningAssessmentViewModel_HiltModules.KeyModule.class,
          SeminaryReadingBookViewModel_HiltModules.KeyModule.class,
          SeminaryReadingCreditHistoryViewModel_HiltModules.KeyModule.class,
          SeminaryReadingViewModel_HiltModules.KeyModule.class,
          SeminaryStartupViewModel_HiltModules.KeyModule.class,
          SessionViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SideDrawerViewModel_HiltModules.KeyModule.class,
          SignInRedirectViewModel_HiltModules.KeyModule.class,
          SignInViewModel_HiltModules.KeyModule.class,
          StakeLeaderViewModel_HiltModules.KeyModule.class,
          StartupViewModel_HiltModules.KeyModule.class,
          StudentClassViewModel_HiltModules.KeyModule.class,
          StudentGraduationDetailsViewModel_HiltModules.KeyModule.class,
          StudentGraduationViewModel_HiltModules.KeyModule.class,
          StudentProfileContactViewModel_HiltModules.KeyModule.class,
          StudentProfileViewModel_HiltModules.KeyModule.class,
          StudentRootViewModel_HiltModules.KeyModule.class,
          StudentViewModel_HiltModules.KeyModule.class,
          TeacherStudentViewModel_HiltModules.KeyModule.class,
          TranscriptDetailViewModel_HiltModules.KeyModule.class,
          WardLeaderViewModel_HiltModules.KeyModule.class,
          WelcomeViewModel_HiltModules.KeyModule.class,
          WellDoneViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  abstract public static class ActivityRetainedC implements ActivityRetainedComponent, GeneratedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    // Extends ActivityRetainedComponentBuilder; SingletonC returns it through its retained builder
    // entry point and takes no arguments before build.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AboutViewModel_HiltModules.BindsModule.class,
          AddRemoveLocationViewModel_HiltModules.BindsModule.class,
          AttendanceDetailViewModel_HiltModules.BindsModule.class,
          AttendanceNoteViewModel_HiltModules.BindsModule.class,
          ClassesViewModel_HiltModules.BindsModule.class,
          CourseAttendanceViewModel_HiltModules.BindsModule.class,
          CourseDatesAvailableViewModel_HiltModules.BindsModule.class,
          CourseDetailsViewModel_HiltModules.BindsModule.class,
          CourseLearningExperienceViewModel_HiltModules.BindsModule.class,
          CourseReadingViewModel_HiltModules.BindsModule.class,
          CoursesOfferedViewModel_HiltModules.BindsModule.class,
          CoursesViewModel_HiltModules.BindsModule.class,
          DropClassViewModel_HiltModules.BindsModule.class,
          EditContactViewModel_HiltModules.BindsModule.class,
          EditProfileViewModel_HiltModules.BindsModule.class,
          EditStudentContactViewModel_HiltModules.BindsModule.class,
          EmployeeViewModel_HiltModules.BindsModule.class,
          EventCreateViewModel_HiltModules.BindsModule.class,
          FamilyContactViewModel_HiltModules.BindsModule.class,
          FeedbackViewModel_HiltModules.BindsModule.class,
          GraduationViewModel_HiltModules.BindsModule.class,
          org.valnoria.sni.seminary.ux.leader.student.graduation.GraduationViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          ImpersonateViewModel_HiltModules.BindsModule.class,
          IncompleteAssignmentsViewModel_HiltModules.BindsModule.class,
          InfoViewModel_HiltModules.BindsModule.class,
          InstituteSessionViewModel_HiltModules.BindsModule.class,
          InstituteStartViewModel_HiltModules.BindsModule.class,
          LeaderViewModel_HiltModules.BindsModule.class,
          LocationViewModel_HiltModules.BindsModule.class,
          org.valnoria.sni.seminary.ux.leader.student.registration.LocationViewModel_HiltModules.BindsModule.class,
          MarkAttendanceViewModel_HiltModules.BindsModule.class,
          MarkReadingViewModel_HiltModules.BindsModule.class,
          NavigationViewModel_HiltModules.BindsModule.class,
          NewsDetailViewModel_HiltModules.BindsModule.class,
          NewsViewModel_HiltModules.BindsModule.class,
          NotAttendingViewModel_HiltModules.BindsModule.class,
          ParentReadingBookViewModel_HiltModules.BindsModule.class,
          ParentViewModel_HiltModules.BindsModule.class,
          PinViewModel_HiltModules.BindsModule.class,
          ReadingCalendarViewModel_HiltModules.BindsModule.class,
          ReadingGoalViewModel_HiltModules.BindsModule.class,
          RecordDetailViewModel_HiltModules.BindsModule.class,
          RecordListViewModel_HiltModules.BindsModule.class,
          RegisterClassViewModel_HiltModules.BindsModule.class,
          RegistrationViewModel_HiltModules.BindsModule.class,
          org.valnoria.sni.seminary.ux.registration.RegistrationViewModel_HiltModules.BindsModule.class,
          SearchSeminaryBuildingsViewModel_HiltModules.BindsModule.class,
          SelectReadingAssignmentViewModel_HiltModules.BindsModule.class,
          SelectSessionViewModel_HiltModules.BindsModule.class,
          SeminaryInfoViewModel_HiltModules.BindsModule.class,
          SeminaryLearningAssessmentViewModel_HiltModules.BindsModule.class,
          SeminaryReadingBookViewModel_HiltModules.BindsModule.class,
          SeminaryReadingCreditHistoryViewModel_HiltModules.BindsModule.class,
          SeminaryReadingViewModel_HiltModules.BindsModule.class,
          SeminaryStartupViewModel_HiltModules.BindsModule.class,
          SessionViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SideDrawerViewModel_HiltModules.BindsModule.class,
          SignInRedirectViewModel_HiltModules.BindsModule.class,
          SignInViewModel_HiltModules.BindsModule.class,
          StakeLeaderViewModel_HiltModules.BindsModule.class,
          StartupViewModel_HiltModules.BindsModule.class,
          StudentClassViewModel_HiltModules.BindsModule.class,
          StudentGraduationDetailsViewModel_HiltModules.BindsModule.class,
          StudentGraduationViewModel_HiltModules.BindsModule.class,
          StudentProfileContactViewModel_HiltModules.BindsModule.class,
          StudentProfileViewModel_HiltModules.BindsModule.class,
          StudentRootViewModel_HiltModules.BindsModule.class,
          StudentViewModel_HiltModules.BindsModule.class,
          TeacherStudentViewModel_HiltModules.BindsModule.class,
          TranscriptDetailViewModel_HiltModules.BindsModule.class,
          WardLeaderViewModel_HiltModules.BindsModule.class,
          WelcomeViewModel_HiltModules.BindsModule.class,
          WellDoneViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  abstract public static class ViewModelC implements ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    // Extends ViewModelComponentBuilder, which ViewModelCBuilderModule binds to and ActivityC's
    // creator entry point exposes.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  abstract public static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Extends ServiceComponentBuilder; the service is passed in before build, and SingletonC hands
     * out this builder through ServiceComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AnalyticsSyncWorker_HiltModule.class,
          AppModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          RemoteConfigSyncWorker_HiltModule.class,
          WebServiceModule.class
      }
  )
  @Singleton
  abstract public static class SingletonC implements SingletonComponent,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, App_GeneratedInjector,
      GeneratedComponent {
  }
}
