/*
 * Typed client wrapper for another server resource kind, kept as a key-value map, offering static
 * list and find entry points that hand the work to BaseObject's listObjects and findObject. Each
 * entry point has forms taking no credentials, a public/private key pair turned into a new
 * Authentication on every call, or a ready Authentication; list also accepts a criteria map. find
 * builds a query object holding only the id and re-wraps the returned BaseObject through the
 * copying constructor, which carries over both authentication and entries.
 */
package com.sylatix.qkr_all_sdk.model;

import com.sylatix.qkr_all_sdk.BaseObject;

import java.util.Map;

/**
 * Data sits in the inherited map; in this class the authentication field is assigned only by the
 * BaseObject constructor.
 */
public class Merchant extends BaseObject {
	

  /* construct an empty Merchant for internal API use. */
  protected Merchant() { }
  
  
  /* re-envelope a BaseObject returned from the server */
  protected Merchant(BaseObject o) {
	  // Taking the response's authentication along with its entries means the returned Merchant
	  // keeps the credentials the server result carried.
	  this.authentication = o.getAuthentication();
	  this.putAll(o);
  }

  /* wrap a Map as a runtime proxy for this object */
  protected Merchant(Map m) {
    // Only entries are copied, so authentication stays as BaseObject initialised it.
    this.putAll(m);
  }

  /* get static object type (used by superclass' static API methods) */
  @Override
  protected String getObjectType() {
		// The lookup overloads send this to findObject as the type argument, and it reaches
		// listObjects through the empty instance each list call passes.
		return "Merchant/";
	}
  
  /* query for a list of available Merchant */
  public static ResourceList<Merchant> list() 
	      throws com.sylatix.qkr_all_sdk.exception.ApiCommunicationException,com.sylatix.qkr_all_sdk.exception.AuthenticationException,com.sylatix.qkr_all_sdk.exception.InvalidRequestException,com.sylatix.qkr_all_sdk.exception.NotAllowedException,com.sylatix.qkr_all_sdk.exception.SystemException {
    // Both credentials and criteria are null; the empty Merchant only carries this subclass into
    // listObjects.
    return BaseObject.listObjects(null, new Merchant(), null);
  }

  /* query for a list of available Merchant */
  @Deprecated
  public static ResourceList<Merchant> list(String publicKey, String privateKey) 
	      throws com.sylatix.qkr_all_sdk.exception.ApiCommunicationException,com.sylatix.qkr_all_sdk.exception.AuthenticationException,com.sylatix.qkr_all_sdk.exception.InvalidRequestException,com.sylatix.qkr_all_sdk.exception.NotAllowedException,com.sylatix.qkr_all_sdk.exception.SystemException {
    // The key pair becomes a new Authentication on every call.
    return BaseObject.listObjects(new com.sylatix.qkr_all_sdk.Authentication(publicKey, privateKey), new Merchant(), null);
  }

  /* query for a list of available Merchant */
  public static ResourceList<Merchant> list(com.sylatix.qkr_all_sdk.Authentication auth) 
	      throws com.sylatix.qkr_all_sdk.exception.ApiCommunicationException,com.sylatix.qkr_all_sdk.exception.AuthenticationException,com.sylatix.qkr_all_sdk.exception.InvalidRequestException,com.sylatix.qkr_all_sdk.exception.NotAllowedException,com.sylatix.qkr_all_sdk.exception.SystemException {
    return BaseObject.listObjects(auth, new Merchant(), null);
  }

  /* query for a list of available Merchant */
  public static ResourceList<Merchant> list(Map criteria) 
	      throws com.sylatix.qkr_all_sdk.exception.ApiCommunicationException,com.sylatix.qkr_all_sdk.exception.AuthenticationException,com.sylatix.qkr_all_sdk.exception.InvalidRequestException,com.sylatix.qkr_all_sdk.exception.NotAllowedException,com.sylatix.qkr_all_sdk.exception.SystemException {
    // Criteria pass through to listObjects untouched, with no credentials.
    return BaseObject.listObjects(null, new Merchant(), criteria);
  }

  /* query for a list of available Merchant */
  public static ResourceList<Merchant> list(String publicKey, String privateKey, Map criteria) 
	      throws com.sylatix.qkr_all_sdk.exception.ApiCommunicationException,com.sylatix.qkr_all_sdk.exception.AuthenticationException,com.sylatix.qkr_all_sdk.exception.InvalidRequestException,com.sylatix.qkr_all_sdk.exception.NotAllowedException,com.sylatix.qkr_all_sdk.exception.SystemException {
    return BaseObject.listObjects(new com.sylatix.qkr_all_sdk.Authentication(publicKey, privateKey), new Merchant(), criteria);
  }

  /* query for a list of available Merchant */
  public static ResourceList<Merchant> list(com.sylatix.qkr_all_sdk.Authentication auth, Map criteria) 
	      throws com.sylatix.qkr_all_sdk.exception.ApiCommunicationException,com.sylatix.qkr_all_sdk.exception.AuthenticationException,com.sylatix.qkr_all_sdk.exception.InvalidRequestException,com.sylatix.qkr_all_sdk.exception.NotAllowedException,com.sylatix.qkr_all_sdk.exception.SystemException {
    return BaseObject.listObjects(auth, new Merchant(), criteria);
  }

  /* find a single Merchant by id */
  public static Merchant find(String id) 
	      throws com.sylatix.qkr_all_sdk.exception.ApiCommunicationException,com.sylatix.qkr_all_sdk.exception.AuthenticationException,com.sylatix.qkr_all_sdk.exception.InvalidRequestException,com.sylatix.qkr_all_sdk.exception.ObjectNotFoundException,com.sylatix.qkr_all_sdk.exception.NotAllowedException,com.sylatix.qkr_all_sdk.exception.SystemException {
    // Routes through the deprecated three-argument overload, so a lookup without credentials still
    // builds an Authentication, from two null keys.
    return find(null, null, id);
  }

  /* find a single Merchant by id */
  @Deprecated
  public static Merchant find(String publicKey, String privateKey, String id)
	      throws com.sylatix.qkr_all_sdk.exception.ApiCommunicationException,com.sylatix.qkr_all_sdk.exception.AuthenticationException,com.sylatix.qkr_all_sdk.exception.InvalidRequestException,com.sylatix.qkr_all_sdk.exception.ObjectNotFoundException,com.sylatix.qkr_all_sdk.exception.NotAllowedException,com.sylatix.qkr_all_sdk.exception.SystemException {
	  // The query object is empty apart from the id put in on the next line.
	  Merchant val = new Merchant();
	  val.put("id", id);
	  return new Merchant(BaseObject.findObject(new com.sylatix.qkr_all_sdk.Authentication(publicKey, privateKey), val.getObjectType(), val));
  }


  /* find a single Merchant by id */
  public static Merchant find(com.sylatix.qkr_all_sdk.Authentication auth, String id)
	      throws com.sylatix.qkr_all_sdk.exception.ApiCommunicationException,com.sylatix.qkr_all_sdk.exception.AuthenticationException,com.sylatix.qkr_all_sdk.exception.InvalidRequestException,com.sylatix.qkr_all_sdk.exception.ObjectNotFoundException,com.sylatix.qkr_all_sdk.exception.NotAllowedException,com.sylatix.qkr_all_sdk.exception.SystemException {
	  // Example: find(auth, "m1") puts id m1 into an empty Merchant, asks findObject for type
	  // Merchant/, and returns a new Merchant holding the response entries and its authentication.
	  Merchant val = new Merchant();
	  val.put("id", id);
	  return new Merchant(BaseObject.findObject(auth, val.getObjectType(), val));
  }
  

}
