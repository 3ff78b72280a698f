/*
 * Serves remote CORBA requests for a single Increment object: _invoke picks a private handler from
 * the operation name, and each handler calls the target set through setTarget and writes the
 * result to the reply. Only remove has a declared exception, which it sends as an id string
 * followed by the exception value in an exception reply. Other failures reach the client as CORBA
 * system exceptions. The tie needs a target and an ORB connection before requests arrive;
 * deactivate disconnects it and clears the cached ORB.
 */
package com.ibm.defaultapplication;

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

public class _EJSRemoteCMPIncrement_501bb55e_Tie extends ObjectImpl implements Tie {


    /**
     * Object every handler calls; it is null until setTarget runs, so a request before then ends
     * as UnknownException.
     */
    private EJSRemoteCMPIncrement_501bb55e target = null;

    /**
     * Kept in step with the delegate by _set_delegate; deactivate checks it to know whether the
     * tie is connected.
     */
    private ORB orb = null;

    /**
     * Repository ids returned by _ids, in this order.
     */
    private static final String _type_ids[] = {
        "RMI:com.ibm.defaultapplication.Increment:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

    // Lazily loaded Class objects used when reading and writing values
    static Class class$javax$ejb$RemoveException;
    static Class class$javax$ejb$EJBObject;
    
    // Private methods that handle each method in the interface
    /**********************************************************************
    * _get_EJBHome
    **********************************************************************/
    private OutputStream _get_EJBHome(InputStream input,ResponseHandler reply) throws java.lang.Throwable {
    javax.ejb.EJBHome _result = target.getEJBHome();
    OutputStream _out = reply.createReply();
    // The home object is sent as a remote reference.
    Util.writeRemoteObject(_out, _result);
    return _out;
}
    /**********************************************************************
    * _get_handle
    **********************************************************************/
    private OutputStream _get_handle(InputStream input,ResponseHandler reply) throws java.lang.Throwable {
    javax.ejb.Handle _result = target.getHandle();
    OutputStream _out = reply.createReply();
    // Written as an abstract interface, so the handle goes out as a reference or as a value,
    // depending on the object.
    Util.writeAbstractObject(_out, _result);
    return _out;
}
    /**********************************************************************
    * _get_primaryKey
    **********************************************************************/
    private OutputStream _get_primaryKey(InputStream input,ResponseHandler reply) throws java.lang.Throwable {
    java.lang.Object _result = target.getPrimaryKey();
    OutputStream _out = reply.createReply();
    // The key's type is not fixed, so it is written as a CORBA any, the same form the home tie
    // reads a key in for remove.
    Util.writeAny(_out, _result);
    return _out;
}
    /**********************************************************************
    * _get_theValue
    **********************************************************************/
    private OutputStream _get_theValue(InputStream input,ResponseHandler reply) throws java.lang.Throwable {
    int _result = target.getTheValue();
    OutputStream _out = reply.createReply();
    // write_long writes a 32-bit CORBA long, the same width as a Java int, so the value is sent
    // whole.
    _out.write_long(_result);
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
        InputStream in = (InputStream) input;
        // Names are matched by their sixth character, then exactly. Each name here has a different
        // one, for example 'e' for remove and 'm' for increment_. A new name that shares a
        // character needs its own equals check in that case. A name shorter than six characters
        // matches no case.
        switch(method.length() > 5 ? method.charAt(5) : 0) {
        // Dispatch on the sixth character of the operation name.
        case 'E':          //_get_EJBHome
            if(method.equals("_get_EJBHome")) return _get_EJBHome(in, handler);
            
            break;
        case 'e':          // remove
            if(method.equals("remove")) return remove(in, handler);
            
            break;
        case 'h':           // _get_handle
            if(method.equals("_get_handle")) return _get_handle(in, handler);
            
            break;
        case 'm':          // increment_
            if(method.equals("increment_")) return increment_(in, handler);
            
            break;
        case 'p':          // _get_primaryKey
            if(method.equals("_get_primaryKey")) return _get_primaryKey(in, handler);
            
            break;
        case 't':       // _get_theValue
            if(method.equals("_get_theValue")) return _get_theValue(in, handler);

            break;
        case 'n':      // isIdentical
            if(method.equals("isIdentical")) return isIdentical(in, handler);

            break;
        }
        // Reached when the sixth character has no case or the full name does not match; for
        // example, "remover" has 'e' at index 5 but fails the equals check for remove.
        throw new BAD_OPERATION();
    } catch (SystemException systemexception) {
        // CORBA system exceptions, including the BAD_OPERATION above, are passed through
        // unchanged.
        throw systemexception;
    } catch (Throwable throwable) {
        // Any other throwable, such as a runtime exception from the target, is wrapped so that the
        // ORB reports it as a system exception.
        throw new UnknownException(throwable);
    }
}
    /**********************************************************************
    * _set_delegate
    **********************************************************************/
    public void _set_delegate(Delegate delegate) {
    super._set_delegate(delegate);
    // Passing null, as deactivate does, clears the cached orb as well as the delegate.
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
        // A missing class becomes an Error; inside _invoke it reaches the client as
        // UnknownException.
        throw new NoClassDefFoundError(e.getMessage());
    }
}
    public void deactivate() {
    // Only a connected tie is disconnected; clearing the delegate sets orb to null, so a repeated
    // call does nothing.
    if (orb != null) {
        orb.disconnect(this);
        _set_delegate(null);
    }
}
    /**********************************************************************
    * getTarget
    **********************************************************************/
    public java.rmi.Remote getTarget() {
    return target;
}
    /**********************************************************************
    * increment_
    **********************************************************************/
    private OutputStream increment_(InputStream input,ResponseHandler reply) throws java.lang.Throwable {
    int _result = target.increment();
    OutputStream _out = reply.createReply();
    // The int from increment goes back as a 32-bit long, in the same layout as _get_theValue.
    _out.write_long(_result);
    return _out;
}
    /**********************************************************************
    * isIdentical
    **********************************************************************/
    private OutputStream isIdentical(InputStream input, ResponseHandler reply) throws java.lang.Throwable {
javax.ejb.EJBObject	object = null;
// The argument is read as an object reference of the EJBObject type and passed to the target for
// comparison.
object = (javax.ejb.EJBObject) 
  input.read_Object((class$javax$ejb$EJBObject != null ?
    class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = loadClass("javax.ejb.EJBObject"))));
boolean _result = target.isIdentical(object);
OutputStream _out = reply.createReply();
// The comparison result is the whole reply body.
_out.write_boolean(_result);
return _out;
}
    public ORB orb() {
        return _orb();
    }
    public void orb(ORB orb) {
        // The orb field is not set here; only _set_delegate assigns it.
        orb.connect(this);
    }
    /**********************************************************************
    * remove
    **********************************************************************/
    private OutputStream remove(InputStream input, ResponseHandler reply) throws java.lang.Throwable {
try {
      // remove takes no arguments, so nothing is read from the input stream.
      target.remove();
// A successful remove sends a reply with no body.
return reply.createReply();
} catch(javax.ejb.RemoveException ex) {
	// The exception reply holds the id string first and the exception value after it, and the
	// client reads them in that order.
	org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	_out.write_string("IDL:javax/ejb/RemoveEx:1.0");   // Write the exception type id string
	_out.write_value(ex,     // Write the exception
	   (class$javax$ejb$RemoveException != null ?
		class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = loadClass("javax.ejb.RemoveException"))));
	return _out;
}
}
    public void setTarget(java.rmi.Remote target) {
// If the object is not an EJSRemoteCMPIncrement_501bb55e, the cast throws before the assignment,
// so the previous target stays.
this.target = (EJSRemoteCMPIncrement_501bb55e) target;
}
    public org.omg.CORBA.Object thisObject() {
return this;
}
}
