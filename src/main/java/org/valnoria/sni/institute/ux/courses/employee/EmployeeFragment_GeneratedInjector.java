/*
 * Declares the call a component uses to inject an EmployeeFragment.
 */
package org.valnoria.sni.institute.ux.courses.employee;

public interface EmployeeFragment_GeneratedInjector {
    void injectEmployeeFragment(EmployeeFragment employeeFragment);

}
