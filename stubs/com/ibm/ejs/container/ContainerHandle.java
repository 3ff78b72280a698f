/*
 * Stand-in for the EJB container's handles: a Handle to an entity and a HomeHandle to its home.
 * Its fields are remote types, so they travel as references.
 */
package com.ibm.ejs.container;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

public class ContainerHandle implements Handle, HomeHandle {

    private final EJBObject object;

    private final EJBHome home;

    public ContainerHandle(EJBObject object, EJBHome home) {
        this.object = object;
        this.home = home;
    }

    public EJBObject getEJBObject() {
        return object;
    }

    public EJBHome getEJBHome() {
        return home;
    }
}
