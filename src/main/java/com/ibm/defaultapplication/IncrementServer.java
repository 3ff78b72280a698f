package com.ibm.defaultapplication;

import com.sun.corba.ee.impl.presentation.rmi.PresentationManagerImpl;
import com.sun.corba.ee.impl.presentation.rmi.proxy.StubFactoryFactoryProxyImpl;

import javax.rmi.CORBA.Util;

import org.omg.CORBA.ORB;

/**
 * Starts the ORB, serves the Increment home through its Tie and prints the home's IOR.
 */
public class IncrementServer {

    static ORB orb;

    public static void main(String[] args) {
        System.out.println(start(args));
        orb.run();
    }

    /** Sets the ORB going with the home connected to it, and gives back the home's IOR. */
    static String start(String[] args) {
        // On Java 17 the default stub generator fails for javax.* interfaces ("org.omg.stub.javax.ejb._EJBObject_DynamicStub not in same package as lookup class"); isIdentical, handles, metadata and getEJBHome need them.
        ((PresentationManagerImpl) com.sun.corba.ee.spi.orb.ORB.getPresentationManager())
            .setDynamicStubFactoryFactory(new StubFactoryFactoryProxyImpl());
        orb = ORB.init(args, null);
        _EJSRemoteCMPIncrementHome_501bb55e_Tie tie = new _EJSRemoteCMPIncrementHome_501bb55e_Tie();
        Util.registerTarget(tie, new EJSRemoteCMPIncrementHome_501bb55e());
        tie.orb(orb);
        return orb.object_to_string(tie.thisObject());
    }
}
