/*
 * Serves remote CORBA requests for a home object: the ORB hands each request to _invoke with an
 * operation name, and _invoke picks a private handler by the name's length and then an exact
 * match. Each handler reads its arguments from the request stream and calls the matching method on
 * the target set through setTarget. It then writes a normal reply or, for a declared EJB
 * exception, an exception reply that holds an id string and then the exception value. The target
 * must be set and the tie connected to an ORB before requests arrive; deactivate disconnects it
 * and clears the delegate and the cached ORB.
 */
package com.ibm.defaultapplication;

import java.io.Serializable;

import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _EJSRemoteCMPIncrementHome_501bb55e_Tie extends ObjectImpl implements Tie{


    /**
     * Object every handler calls; it is null until setTarget runs, so a request before then throws
     * a NullPointerException that _invoke wraps in UnknownException.
     */
    private EJSRemoteCMPIncrementHome_501bb55e target = null;

    /**
     * ORB cached by _set_delegate: non-null while a delegate is set and null otherwise, so
     * deactivate can use it to tell whether the tie is still connected.
     */
    private ORB orb = null;

    /**
     * Repository ids this servant reports through _ids, in this order.
     */
    private static final String _type_ids[] = {
        "RMI:com.ibm.defaultapplication.EJSRemoteCMPIncrementHome_501bb55e:0000000000000000",
        "RMI:com.ibm.defaultapplication.IncrementHome:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000",
        "RMI:com.ibm.defaultapplication.websphere_deploy.IncrementBeanInternalHome_501bb55e:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    // Lazily loaded Class objects used when reading and writing values
    static Class class$javax$ejb$Handle;
    static Class class$javax$ejb$RemoveException;
    static Class class$javax$ejb$EJBMetaData;
    static Class class$java$lang$String;
    static Class class$javax$ejb$CreateException;
    static Class class$com$ibm$defaultapplication$IncrementKey;
    static Class class$javax$ejb$FinderException;
    
    // Private methods that handle each method in the interface
    /**********************************************************************
    * _get_EJBMetaData
    **********************************************************************/
    private OutputStream _get_EJBMetaData(InputStream input,ResponseHandler reply) throws java.lang.Throwable {
// The metadata is written as a value of the declared class, so the result must be Serializable; if
// it is not, the cast throws ClassCastException, which _invoke wraps in UnknownException.
javax.ejb.EJBMetaData _result = target.getEJBMetaData();
OutputStream _out = reply.createReply();
((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(
(Serializable) _result, (class$javax$ejb$EJBMetaData != null ? class$javax$ejb$EJBMetaData : (class$javax$ejb$EJBMetaData = loadClass("javax.ejb.EJBMetaData"))));
return _out;
}
    /**********************************************************************
    * _get_homeHandle
    **********************************************************************/
    private OutputStream _get_homeHandle(InputStream input,ResponseHandler reply) throws java.lang.Throwable {
javax.ejb.HomeHandle _result = target.getHomeHandle();
OutputStream _out = reply.createReply();
// Written as an abstract interface, so the stream carries the handle either as an object reference
// or as a value, depending on the object returned.
Util.writeAbstractObject(_out, _result);
return _out;
}
    /**********************************************************************
    * _ids
    **********************************************************************/
    public String[] _ids() {
// A copy is returned so that no caller can change the shared static array.
return _type_ids.clone();
}
    /**********************************************************************
    * _invoke
    **********************************************************************/
    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream input, ResponseHandler handler) throws SystemException {
try {
		org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) input;
		// Names are grouped by length and then compared exactly; for example, _get_EJBMetaData and
		// findByPrimaryKey both have 16 characters and share case 16. A new operation must be
		// added under the case for its own length, or it falls through to BAD_OPERATION.
		switch(method.length()) {
		// Start of code to handle methods of length 6
		
		case 6: // create
			if(method.equals("create")) return create(in, handler);
			
			break;
		// Start of code to handle methods of length 15
		
		case 15: // _get_homeHandle
			if(method.equals("_get_homeHandle")) return _get_homeHandle(in, handler);
			
			break;
		// Start of code to handle methods of length 16
		
		case 16: // _get_EJBMetaData
			if(method.equals("_get_EJBMetaData")) return _get_EJBMetaData(in, handler);
			if(method.equals("findByPrimaryKey")) return findByPrimaryKey(in, handler);
			
			break;
		// Start of code to handle methods of length 24
		
		case 24: // remove__java_lang_Object
			// The two remove overloads both have 24-character names, and each name ends with its
			// parameter type, so the equals checks can tell them apart.
			if(method.equals("remove__java_lang_Object")) return remove__java_lang_Object(in, handler);
			if(method.equals("remove__javax_ejb_Handle")) return remove__javax_ejb_Handle(in, handler);
			
			break;
		}
		// Reached when no equals check matched, including any name whose length has no case.
		throw new BAD_OPERATION();
} catch (SystemException systemexception) {
	// CORBA system exceptions, including the BAD_OPERATION above, go back to the client unchanged.
	throw systemexception;
} catch (Throwable throwable) {
	// Any other throwable, such as a runtime exception from the target or the NoClassDefFoundError
	// from loadClass, is wrapped so that the ORB reports it as a system exception.
	throw new UnknownException(throwable);
}
}
    /**********************************************************************
    * _set_delegate
    **********************************************************************/
    public void _set_delegate(Delegate delegate) {
super._set_delegate(delegate);
// The cached orb follows the delegate, so passing null, as deactivate does, also clears it.
if (delegate != null)
	orb = _orb();
else
	orb = null;
}
    // Will return deserailization helper class
    // Help function to load classes
    static Class loadClass(String className) {
try {
	return Class.forName(className);
} catch(ClassNotFoundException e) {
	// A missing class becomes an Error, which no caller has to declare; inside _invoke it reaches
	// the client as UnknownException.
	throw new NoClassDefFoundError(e.getMessage());
}
}
    /**********************************************************************
    * create
    **********************************************************************/
    private OutputStream create(InputStream input,ResponseHandler reply) throws java.lang.Throwable {
	 	
	java.lang.String 	value = null;
	
	// The single argument is read as a value of type String and passed to create without a check,
	// so a null sent by the client reaches the target as null.
	value = (java.lang.String)
	  input.read_value((class$java$lang$String != null ? 
	  class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String"))));
	
	try {
	    com.ibm.defaultapplication.Increment _result = target.create(value);
	    org.omg.CORBA.portable.OutputStream _out = reply.createReply();
	    // The created bean goes back as a remote object reference, not as a copied value.
	    javax.rmi.CORBA.Util.writeRemoteObject(_out, _result);
	    return _out;
	} catch(javax.ejb.CreateException ex) {
	    // A declared exception is sent as its repository id followed by the exception as a value.
	    // The client reads the id first to pick the exception type, so this order must stay.
	    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    _out.write_string("IDL:javax/ejb/CreateEx:1.0");    // Write the exception type id string
	    _out.write_value(ex,      // Write the exception
	       (class$javax$ejb$CreateException != null ? 
		class$javax$ejb$CreateException : (class$javax$ejb$CreateException = loadClass("javax.ejb.CreateException"))));
	    return _out;
	}
    }
    public void deactivate() {
// Only a connected tie is disconnected; because _set_delegate(null) clears orb, a second call
// finds it null and does nothing.
if (orb != null) {
	orb.disconnect(this);
	_set_delegate(null);
}
}
    /**********************************************************************
    * findByPrimaryKey
    **********************************************************************/
    private OutputStream findByPrimaryKey(InputStream input,ResponseHandler reply) throws java.lang.Throwable {
com.ibm.defaultapplication.IncrementKey	key = null;
// Read as a value and cast to IncrementKey; if another type arrives, the cast throws and the
// client sees UnknownException.
key = (com.ibm.defaultapplication.IncrementKey)
  input.read_value((class$com$ibm$defaultapplication$IncrementKey != null ?
  class$com$ibm$defaultapplication$IncrementKey : (class$com$ibm$defaultapplication$IncrementKey = loadClass("com.ibm.defaultapplication.IncrementKey"))));
try {
com.ibm.defaultapplication.Increment _result = target.findByPrimaryKey(key);
org.omg.CORBA.portable.OutputStream _out = reply.createReply();
javax.rmi.CORBA.Util.writeRemoteObject(_out, _result);
return _out;
} catch(javax.ejb.FinderException ex) {
	org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	// Uses the same layout as the exception reply in create: first the id string, then the
	// exception as a value.
	_out.write_string("IDL:javax/ejb/FinderEx:1.0");   // Write the exception type id string
	_out.write_value(ex,     // Write the exception
	   (class$javax$ejb$FinderException != null ?
		class$javax$ejb$FinderException : (class$javax$ejb$FinderException = loadClass("javax.ejb.FinderException"))));
	return _out;
}
}
    /**********************************************************************
    * getTarget
    **********************************************************************/
    public java.rmi.Remote getTarget() {
return target;
}
    public ORB orb() {
return _orb();
}
    public void orb(ORB orb) {
// The orb field is not set here; only _set_delegate assigns it.
orb.connect(this);
}
    /**********************************************************************
    * remove__java_lang_Object
    **********************************************************************/
    private OutputStream remove__java_lang_Object(InputStream input, ResponseHandler reply) throws java.lang.Throwable {
// The primary key can be of any type, so it is read as a CORBA any.
java.lang.Object _primaryKey = javax.rmi.CORBA.Util.readAny(input);
try {
	target.remove(_primaryKey);
// remove returns nothing, so the normal reply has no body.
return reply.createReply();
} catch(javax.ejb.RemoveException ex) {
	org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	_out.write_string("IDL:javax/ejb/RemoveEx:1.0");   // Write the exception type id string
	_out.write_value(ex,     // Write the exception
	   (class$javax$ejb$RemoveException != null ?
		class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = loadClass("javax.ejb.RemoveException"))));
	return _out;
}
}
    /**********************************************************************
    * remove__javax_ejb_Handle
    **********************************************************************/
    private OutputStream remove__javax_ejb_Handle(InputStream input, ResponseHandler reply) throws java.lang.Throwable {
javax.ejb.Handle	handle = null;
// Read as an abstract interface, the same form _get_homeHandle uses to write handles.
handle = (javax.ejb.Handle) 
  input.read_abstract_interface((class$javax$ejb$Handle != null ?
    class$javax$ejb$Handle : (class$javax$ejb$Handle = loadClass("javax.ejb.Handle"))));
try {
	target.remove(handle);
return reply.createReply();
} catch(javax.ejb.RemoveException ex) {
	org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	_out.write_string("IDL:javax/ejb/RemoveEx:1.0");   // Write the exception type id string
	_out.write_value(ex,     // Write the exception
	   (class$javax$ejb$RemoveException != null ?
		class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = loadClass("javax.ejb.RemoveException"))));
	return _out;
}
}
    public void setTarget(java.rmi.Remote target) {
// If the object is not an EJSRemoteCMPIncrementHome_501bb55e, the cast throws before the
// assignment, so the previous target stays in place.
this.target = (EJSRemoteCMPIncrementHome_501bb55e) target;
}
    public org.omg.CORBA.Object thisObject() {
return this;
}
}
