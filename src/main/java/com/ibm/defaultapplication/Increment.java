package com.ibm.defaultapplication;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface of the Increment entity bean, a named counter. Over IIOP these methods are
 * the operations increment_ and _get_theValue.
 */
public interface Increment extends EJBObject {

    int increment() throws RemoteException;

    int getTheValue() throws RemoteException;
}
