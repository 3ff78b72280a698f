/*
 * Starts one server in this JVM before all tests, then reaches its home only through a second ORB
 * and the home's IOR, so every call is marshalled. All tests share that server and its map of
 * entities, which lasts for the whole run, so each test uses keys of its own: a key reused across
 * tests would make create throw DuplicateKeyException, whatever order JUnit picks.
 */
package com.ibm.defaultapplication;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.rmi.NoSuchObjectException;

import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.rmi.PortableRemoteObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;

/** Starts the server and calls it from a second ORB, so each call crosses IIOP and a Tie. */
class IncrementServerTest {

    static ORB client;

    static IncrementHome home;

    @BeforeAll
    static void start() {
        String ior = IncrementServer.start(new String[0]);
        client = ORB.init(new String[0], null);
        home = narrow(client.string_to_object(ior), IncrementHome.class);
    }

    static <T> T narrow(Object reference, Class<T> type) {
        // PortableRemoteObject.narrow gives a stub for the interface as an Object; the cast only
        // adds the static type.
        return type.cast(PortableRemoteObject.narrow(reference, type));
    }

    @Test
    void createStartsAtZeroAndIncrementCounts() throws Exception {
        Increment counter = home.create("counts");
        // A fresh entity starts at 0, and increment returns the value after adding one, so two
        // calls give 1 and then 2.
        assertEquals(0, counter.getTheValue());
        assertEquals(1, counter.increment());
        assertEquals(2, counter.increment());
        assertEquals(2, counter.getTheValue());
    }

    @Test
    void findByPrimaryKeyGivesTheSameEntity() throws Exception {
        Increment created = home.create("found");
        created.increment();
        Increment found = home.findByPrimaryKey(new IncrementKey("found"));
        assertEquals(1, found.getTheValue());
        assertEquals(new IncrementKey("found"), found.getPrimaryKey());
        // isIdentical compares primary keys, asking the other reference for its key over IIOP, so
        // two stubs for "found" match and the one for "other" does not.
        assertTrue(found.isIdentical(created));
        assertFalse(found.isIdentical(home.create("other")));
    }

    @Test
    void createAndFindReportMissingOrDuplicateKeys() throws Exception {
        home.create("twice");
        assertThrows(DuplicateKeyException.class, () -> home.create("twice"));
        assertThrows(ObjectNotFoundException.class, () -> home.findByPrimaryKey(new IncrementKey("never")));
    }

    @Test
    void removeByKeyEndsTheEntity() throws Exception {
        Increment counter = home.create("byKey");
        home.remove(new IncrementKey("byKey"));
        // Removal unexports the entity, so the stub kept from create now gets
        // NoSuchObjectException instead of a value.
        assertThrows(NoSuchObjectException.class, counter::getTheValue);
        assertThrows(ObjectNotFoundException.class, () -> home.findByPrimaryKey(new IncrementKey("byKey")));
        // The key is already gone from the home's map, so a second remove throws RemoveException.
        assertThrows(RemoveException.class, () -> home.remove(new IncrementKey("byKey")));
    }

    @Test
    void handleReachesTheEntityAndRemovesIt() throws Exception {
        Increment counter = home.create("byHandle");
        Handle handle = counter.getHandle();
        // The handle holds the entity as a remote reference, which must be narrowed; this is the
        // first increment, so it returns 1.
        assertEquals(1, narrow(handle.getEJBObject(), Increment.class).increment());
        // remove(Handle) fetches the key from the entity before it takes the home's lock, then
        // removes by key.
        home.remove(handle);
        assertThrows(NoSuchObjectException.class, counter::getTheValue);
    }

    @Test
    void removeOnTheEntityEndsIt() throws Exception {
        Increment counter = home.create("itself");
        // The entity's own remove hands its key to the home's remove.
        counter.remove();
        assertThrows(ObjectNotFoundException.class, () -> home.findByPrimaryKey(new IncrementKey("itself")));
        // The repeated call is refused at the deactivated Tie with NoSuchObjectException, so the
        // home never gets to throw RemoveException.
        assertThrows(NoSuchObjectException.class, counter::remove);
    }

    @Test
    void entityHomeMetaDataAndHomeHandleLeadBackToTheHome() throws Exception {
        home.create("home").increment();
        IncrementKey key = new IncrementKey("home");
        IncrementHome entityHome = narrow(home.findByPrimaryKey(key).getEJBHome(), IncrementHome.class);
        assertEquals(1, entityHome.findByPrimaryKey(key).getTheValue());
        // The home handle carries only the home reference, so it leads to the same map of
        // entities.
        IncrementHome handleHome = narrow(home.getHomeHandle().getEJBHome(), IncrementHome.class);
        assertEquals(1, handleHome.findByPrimaryKey(key).getTheValue());

        EJBMetaData metaData = home.getEJBMetaData();
        assertEquals(IncrementHome.class, metaData.getHomeInterfaceClass());
        assertEquals(Increment.class, metaData.getRemoteInterfaceClass());
        assertEquals(IncrementKey.class, metaData.getPrimaryKeyClass());
        assertFalse(metaData.isSession());
        IncrementHome metaDataHome = narrow(metaData.getEJBHome(), IncrementHome.class);
        assertEquals(1, metaDataHome.findByPrimaryKey(key).getTheValue());
    }

    @Test
    void unknownOperationAnswersBadOperation() throws Exception {
        // Sends each unknown name through the dynamic invocation interface to both the home and an
        // entity, and expects every Tie to refuse it with BAD_OPERATION.
        for (Object reference : new Object[] {home, home.create("unknown")}) {
            for (String operation : new String[] {"noSuchOperation", "nope"}) {
                org.omg.CORBA.Request request = ((org.omg.CORBA.Object) reference)._request(operation);
                assertThrows(BAD_OPERATION.class, request::invoke);
            }
        }
    }

    @Test
    void runtimeFailureInTheTargetReachesTheClient() {
        // The home's remove(Handle) calls getEJBObject on the null handle; the test expects that
        // NullPointerException to reach the client with its type kept.
        assertThrows(NullPointerException.class, () -> home.remove((Handle) null));
    }
}
