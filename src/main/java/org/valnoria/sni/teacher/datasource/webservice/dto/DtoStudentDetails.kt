package org.valnoria.sni.teacher.datasource.webservice.dto

//if this is a secondary class assigned, or no longer being reviewed, student info may not be returned.
//you can test if the student actually exists by checking enrollmentId, and if that == 0, there is no student details.
data class DtoStudentDetails(
        val enrollmentId:Long? = 0,
        val personId: Long?= 0,
        val classId: Long?= 0,
        val termId: Long?= 0,
        val dropped:Boolean? = false,
        val isTemp:Boolean? = false,
        val closed:Boolean? = false,
        val enrollment: DtoStudentProfile? = null,

        val recognitionThreshold: Float? = 0F,
        val attendanceDays: List<DtoTeacherClassSession>? = emptyList<DtoTeacherClassSession>(),
        val assignmentDays: List<DtoTeacherClassSession>? = emptyList<DtoTeacherClassSession>(),
        val attendanceOptions: List<DtoSessionMarkOption>? = emptyList<DtoSessionMarkOption>(),
        val assignmentOptions: List<DtoSessionMarkOption>? = emptyList<DtoSessionMarkOption>()
)
