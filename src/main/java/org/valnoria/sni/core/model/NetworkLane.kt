/*
 * Bundles the settings for each environment into one enum constant: the base URLs of each web
 * service, the feedback account and config location, the maintenance flag, the PIN rules and the
 * analytics switches. Choosing a lane therefore selects a whole configuration at once. Each
 * constant fills the primary constructor through named arguments.
 */
package org.valnoria.sni.core.model

enum class NetworkLane(
    val siNativeApiBaseUrl: String,
    val seminaryInstituteInfoBaseUrl: String,
    val iclBaseUrl: String,
    val instituteBaseUrl: String,
    val seminaryBaseUrl: String,
    val myClassBaseUrl: String,
    val seminaryAssessmentBaseUrl: String,
    val feedbackEmail: String,
    val feedbackUsername: String,
    val feedbackPassword: String,
    val feedbackConfigUrl: String,
    val isMaintenanceMode: Boolean,
    val minPinLength: Int,
    val pinLockCount: Int,
    val pinLockTimeoutSeconds: List<Long>,
    val enableAdobeAnalytics: Boolean,
    val enableFirebaseAnalytics: Boolean
) {
    /**
     * pinLockTimeoutSeconds holds seven durations rising from 30 to 3600 seconds. The integer
     * literals are typed as Long because the parameter is List<Long>.
     */
    PROD(
        siNativeApiBaseUrl = "https://native-api.example/api/",
        seminaryInstituteInfoBaseUrl = "https://www.portal.example/si/",
        iclBaseUrl = "https://content.portal.example/",
        instituteBaseUrl = "https://college.portal.example/",
        seminaryBaseUrl = "https://school.portal.example/",
        myClassBaseUrl = "https://roster.portal.example/",
        seminaryAssessmentBaseUrl = "https://assess.portal.example/",
        feedbackEmail = "feedback@portal.example",
        feedbackUsername = "64573ECEC3BD9F403C2F9AD5F66722560BA46E254552EA9F2A31FACCEAAB2D06",
        feedbackPassword = "398F965B099582D35EB633E0FE8DDDC2D34B4D68AF26AEF3E0256858C3FF7E7A1D5160DEBD432FAAF0A73893111B918C",
        feedbackConfigUrl = "https://cdn.portal.example/mobile/config/android/v1/feedback_prod.json",
        isMaintenanceMode = false,
        minPinLength = 4,
        pinLockCount = 5,
        pinLockTimeoutSeconds = listOf(30, 60, 120, 300, 600, 1800, 3600),
        enableAdobeAnalytics = true,
        enableFirebaseAnalytics = true,
    ),
    /**
     * TEST has its own URLs for most services, its own feedback password and its own config file,
     * and it copies the remaining feedback, maintenance, PIN and analytics values from PROD.
     * Editing those values on PROD therefore changes both lanes. The references are valid because
     * PROD is declared, and therefore initialized, before TEST.
     */
    TEST(
        siNativeApiBaseUrl = "https://native-api-test.example/api/",
        seminaryInstituteInfoBaseUrl = "https://www.portal.example/si/",
        iclBaseUrl = "https://content-test.portal.example/",
        instituteBaseUrl = "https://college-test.portal.example/",
        seminaryBaseUrl = "https://school-test.portal.example/",
        myClassBaseUrl = "https://roster-test.portal.example/",
        seminaryAssessmentBaseUrl = "https://assess-test.portal.example/",
        feedbackEmail = PROD.feedbackEmail,
        feedbackUsername = PROD.feedbackUsername,
        feedbackPassword = "A5249B8EE17B3F4511D59114497C56550812CEFB0B1F871B52BFAD528B8BFE3DCD9EABDBDAF0F4E96AE87B2AD1592B0D",
        feedbackConfigUrl = "https://cdn.portal.example/mobile/config/android/v1/feedback_stage.json",
        isMaintenanceMode = PROD.isMaintenanceMode,
        minPinLength = PROD.minPinLength,
        pinLockCount = PROD.pinLockCount,
        pinLockTimeoutSeconds = PROD.pinLockTimeoutSeconds,
        enableAdobeAnalytics = PROD.enableAdobeAnalytics,
        enableFirebaseAnalytics = PROD.enableFirebaseAnalytics,
    ),
}
