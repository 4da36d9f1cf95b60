package com.sylatix.qkr_all_sdk.model;

import com.sylatix.qkr_all_sdk.BaseObject;

import java.util.Map;

/**
 * Lightbox supports create and find, but has no list, update or delete.
 */
public class Lightbox extends BaseObject {
	

  /* construct an empty Lightbox for internal API use. */
  protected Lightbox() { }
  
  
  /* re-envelope a BaseObject returned from the server */
  protected Lightbox(BaseObject o) {
	  // The authentication is taken over together with the entries, so the returned Lightbox keeps
	  // the same credentials as the server object it wraps.
	  this.authentication = o.getAuthentication();
	  this.putAll(o);
  }

  /* wrap a Map as a runtime proxy for this object */
  protected Lightbox(Map m) {
    this.putAll(m);
  }

  /* get static object type (used by superclass' static API methods) */
  @Override
  protected String getObjectType() {
		return "Lightbox/";
	}
  
  /* create a Lightbox with the given properties */
  public static Lightbox create(Map map) 
	      throws com.sylatix.qkr_all_sdk.exception.ApiCommunicationException,com.sylatix.qkr_all_sdk.exception.AuthenticationException,com.sylatix.qkr_all_sdk.exception.InvalidRequestException,com.sylatix.qkr_all_sdk.exception.NotAllowedException,com.sylatix.qkr_all_sdk.exception.SystemException {
    // The null binds to create(Authentication, Map), so a null authentication is passed straight
    // to createObject.
    return create(null, map);
  }

  /* create a Lightbox with the given properties */
  @Deprecated
  public static Lightbox create(String publicKey, String privateKey, Map map) 
	      throws com.sylatix.qkr_all_sdk.exception.ApiCommunicationException,com.sylatix.qkr_all_sdk.exception.AuthenticationException,com.sylatix.qkr_all_sdk.exception.InvalidRequestException,com.sylatix.qkr_all_sdk.exception.NotAllowedException,com.sylatix.qkr_all_sdk.exception.SystemException {
    return new Lightbox(BaseObject.createObject(new com.sylatix.qkr_all_sdk.Authentication(publicKey, privateKey), new Lightbox(map)));
  }

  /* create a Lightbox with the given properties */
  public static Lightbox create(com.sylatix.qkr_all_sdk.Authentication auth, Map map) 
	      throws com.sylatix.qkr_all_sdk.exception.ApiCommunicationException,com.sylatix.qkr_all_sdk.exception.AuthenticationException,com.sylatix.qkr_all_sdk.exception.InvalidRequestException,com.sylatix.qkr_all_sdk.exception.NotAllowedException,com.sylatix.qkr_all_sdk.exception.SystemException {
    return new Lightbox(BaseObject.createObject(auth, new Lightbox(map)));
  }

  /* find a single Lightbox by id */
  public static Lightbox find(String id) 
	      throws com.sylatix.qkr_all_sdk.exception.ApiCommunicationException,com.sylatix.qkr_all_sdk.exception.AuthenticationException,com.sylatix.qkr_all_sdk.exception.InvalidRequestException,com.sylatix.qkr_all_sdk.exception.ObjectNotFoundException,com.sylatix.qkr_all_sdk.exception.NotAllowedException,com.sylatix.qkr_all_sdk.exception.SystemException {
    // Two nulls select the deprecated key-string overload, so an Authentication is built from null
    // keys rather than passed as null.
    return find(null, null, id);
  }

  /* find a single Lightbox by id */
  @Deprecated
  public static Lightbox find(String publicKey, String privateKey, String id)
	      throws com.sylatix.qkr_all_sdk.exception.ApiCommunicationException,com.sylatix.qkr_all_sdk.exception.AuthenticationException,com.sylatix.qkr_all_sdk.exception.InvalidRequestException,com.sylatix.qkr_all_sdk.exception.ObjectNotFoundException,com.sylatix.qkr_all_sdk.exception.NotAllowedException,com.sylatix.qkr_all_sdk.exception.SystemException {
	  // A static method cannot call getObjectType, so an empty instance supplies the type and
	  // carries the id as its only entry.
	  Lightbox val = new Lightbox();
	  val.put("id", id);
	  return new Lightbox(BaseObject.findObject(new com.sylatix.qkr_all_sdk.Authentication(publicKey, privateKey), val.getObjectType(), val));
  }


  /* find a single Lightbox by id */
  public static Lightbox find(com.sylatix.qkr_all_sdk.Authentication auth, String id)
	      throws com.sylatix.qkr_all_sdk.exception.ApiCommunicationException,com.sylatix.qkr_all_sdk.exception.AuthenticationException,com.sylatix.qkr_all_sdk.exception.InvalidRequestException,com.sylatix.qkr_all_sdk.exception.ObjectNotFoundException,com.sylatix.qkr_all_sdk.exception.NotAllowedException,com.sylatix.qkr_all_sdk.exception.SystemException {
	  Lightbox val = new Lightbox();
	  val.put("id", id);
	  return new Lightbox(BaseObject.findObject(auth, val.getObjectType(), val));
  }
  

}
