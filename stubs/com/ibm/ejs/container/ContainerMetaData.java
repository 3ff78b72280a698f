/*
 * Stand-in for the EJB container's metadata of an entity bean. It travels by value, with the
 * home as a reference.
 */
package com.ibm.ejs.container;

import java.io.Serializable;

import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;

public class ContainerMetaData implements EJBMetaData, Serializable {

    private final EJBHome home;

    private final Class<?> homeInterface;

    private final Class<?> remoteInterface;

    private final Class<?> primaryKeyClass;

    public ContainerMetaData(EJBHome home, Class<?> homeInterface, Class<?> remoteInterface,
            Class<?> primaryKeyClass) {
        this.home = home;
        this.homeInterface = homeInterface;
        this.remoteInterface = remoteInterface;
        this.primaryKeyClass = primaryKeyClass;
    }

    public EJBHome getEJBHome() {
        return home;
    }

    public Class getHomeInterfaceClass() {
        return homeInterface;
    }

    public Class getRemoteInterfaceClass() {
        return remoteInterface;
    }

    public Class getPrimaryKeyClass() {
        return primaryKeyClass;
    }

    /**
     * This stub returns false for every bean, whereas a real container's metadata answers from the
     * bean's kind.
     */
    public boolean isSession() {
        return false;
    }

    public boolean isStatelessSession() {
        return false;
    }
}
