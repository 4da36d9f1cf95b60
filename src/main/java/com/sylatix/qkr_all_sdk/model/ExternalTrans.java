/*
 * Typed client-side wrapper for one server resource kind, held as a key-value map. Its static
 * list, create and find entry points all hand the work to BaseObject's listObjects, createObject
 * and findObject. Each entry point has a form taking no credentials, one taking a public/private
 * key pair, and one taking an Authentication; the key-pair forms build a new Authentication on
 * every call. Results from create and find come back as BaseObject and are re-wrapped through the
 * copying constructor, which keeps the response's authentication along with its entries. list
 * returns the ResourceList from listObjects directly.
 */
package com.sylatix.qkr_all_sdk.model;

import com.sylatix.qkr_all_sdk.BaseObject;

import java.util.Map;

/**
 * Instances serve both as request payloads and as response holders. Properties live in the
 * inherited map, and in this class the authentication field is assigned only by the BaseObject
 * constructor.
 */
public class ExternalTrans extends BaseObject {
	

  /* construct an empty ExternalTrans for internal API use. */
  protected ExternalTrans() { }
  
  
  /* re-envelope a BaseObject returned from the server */
  protected ExternalTrans(BaseObject o) {
	  // Copies the response's authentication as well as its entries; the Map constructor below
	  // copies only entries and leaves authentication as BaseObject set it.
	  this.authentication = o.getAuthentication();
	  this.putAll(o);
  }

  /* wrap a Map as a runtime proxy for this object */
  protected ExternalTrans(Map m) {
    // create uses this to turn the caller's property map into a request object. No authentication
    // is attached here because create passes credentials to createObject separately.
    this.putAll(m);
  }

  /* get static object type (used by superclass' static API methods) */
  @Override
  protected String getObjectType() {
		// Both find overloads that build a query object pass this same string, trailing slash
		// included, to findObject as the type argument.
		return "ExternalTrans/";
	}
  
  /* query for a list of available ExternalTrans */
  public static ResourceList<ExternalTrans> list() 
	      throws com.sylatix.qkr_all_sdk.exception.ApiCommunicationException,com.sylatix.qkr_all_sdk.exception.AuthenticationException,com.sylatix.qkr_all_sdk.exception.InvalidRequestException,com.sylatix.qkr_all_sdk.exception.NotAllowedException,com.sylatix.qkr_all_sdk.exception.SystemException {
    // An empty instance is passed rather than a Class, so listObjects receives this subclass and
    // with it the getObjectType override; both credentials and criteria are passed as null.
    return BaseObject.listObjects(null, new ExternalTrans(), null);
  }

  /* query for a list of available ExternalTrans */
  @Deprecated
  public static ResourceList<ExternalTrans> list(String publicKey, String privateKey) 
	      throws com.sylatix.qkr_all_sdk.exception.ApiCommunicationException,com.sylatix.qkr_all_sdk.exception.AuthenticationException,com.sylatix.qkr_all_sdk.exception.InvalidRequestException,com.sylatix.qkr_all_sdk.exception.NotAllowedException,com.sylatix.qkr_all_sdk.exception.SystemException {
    // The two keys become a new Authentication on each call, and nothing is kept between calls.
    return BaseObject.listObjects(new com.sylatix.qkr_all_sdk.Authentication(publicKey, privateKey), new ExternalTrans(), null);
  }

  /* query for a list of available ExternalTrans */
  public static ResourceList<ExternalTrans> list(com.sylatix.qkr_all_sdk.Authentication auth) 
	      throws com.sylatix.qkr_all_sdk.exception.ApiCommunicationException,com.sylatix.qkr_all_sdk.exception.AuthenticationException,com.sylatix.qkr_all_sdk.exception.InvalidRequestException,com.sylatix.qkr_all_sdk.exception.NotAllowedException,com.sylatix.qkr_all_sdk.exception.SystemException {
    return BaseObject.listObjects(auth, new ExternalTrans(), null);
  }

  /* query for a list of available ExternalTrans */
  public static ResourceList<ExternalTrans> list(Map criteria) 
	      throws com.sylatix.qkr_all_sdk.exception.ApiCommunicationException,com.sylatix.qkr_all_sdk.exception.AuthenticationException,com.sylatix.qkr_all_sdk.exception.InvalidRequestException,com.sylatix.qkr_all_sdk.exception.NotAllowedException,com.sylatix.qkr_all_sdk.exception.SystemException {
    // The criteria map is handed to listObjects as is; how its entries turn into query terms is
    // decided there.
    return BaseObject.listObjects(null, new ExternalTrans(), criteria);
  }

  /* query for a list of available ExternalTrans */
  public static ResourceList<ExternalTrans> list(String publicKey, String privateKey, Map criteria) 
	      throws com.sylatix.qkr_all_sdk.exception.ApiCommunicationException,com.sylatix.qkr_all_sdk.exception.AuthenticationException,com.sylatix.qkr_all_sdk.exception.InvalidRequestException,com.sylatix.qkr_all_sdk.exception.NotAllowedException,com.sylatix.qkr_all_sdk.exception.SystemException {
    // The per-call key-pair Authentication is combined with criteria, on the same path as the
    // two-key overload.
    return BaseObject.listObjects(new com.sylatix.qkr_all_sdk.Authentication(publicKey, privateKey), new ExternalTrans(), criteria);
  }

  /* query for a list of available ExternalTrans */
  public static ResourceList<ExternalTrans> list(com.sylatix.qkr_all_sdk.Authentication auth, Map criteria) 
	      throws com.sylatix.qkr_all_sdk.exception.ApiCommunicationException,com.sylatix.qkr_all_sdk.exception.AuthenticationException,com.sylatix.qkr_all_sdk.exception.InvalidRequestException,com.sylatix.qkr_all_sdk.exception.NotAllowedException,com.sylatix.qkr_all_sdk.exception.SystemException {
    return BaseObject.listObjects(auth, new ExternalTrans(), criteria);
  }

  /* create a ExternalTrans with the given properties */
  public static ExternalTrans create(Map map) 
	      throws com.sylatix.qkr_all_sdk.exception.ApiCommunicationException,com.sylatix.qkr_all_sdk.exception.AuthenticationException,com.sylatix.qkr_all_sdk.exception.InvalidRequestException,com.sylatix.qkr_all_sdk.exception.NotAllowedException,com.sylatix.qkr_all_sdk.exception.SystemException {
    // With two arguments, the null can only match create(Authentication, Map), because the
    // key-pair overload takes three, so this runs with a null Authentication.
    return create(null, map);
  }

  /* create a ExternalTrans with the given properties */
  @Deprecated
  public static ExternalTrans create(String publicKey, String privateKey, Map map) 
	      throws com.sylatix.qkr_all_sdk.exception.ApiCommunicationException,com.sylatix.qkr_all_sdk.exception.AuthenticationException,com.sylatix.qkr_all_sdk.exception.InvalidRequestException,com.sylatix.qkr_all_sdk.exception.NotAllowedException,com.sylatix.qkr_all_sdk.exception.SystemException {
    // Wraps the map, sends it with a freshly built key-pair Authentication, then re-wraps the
    // BaseObject result so the caller gets an ExternalTrans.
    return new ExternalTrans(BaseObject.createObject(new com.sylatix.qkr_all_sdk.Authentication(publicKey, privateKey), new ExternalTrans(map)));
  }

  /* create a ExternalTrans with the given properties */
  public static ExternalTrans create(com.sylatix.qkr_all_sdk.Authentication auth, Map map) 
	      throws com.sylatix.qkr_all_sdk.exception.ApiCommunicationException,com.sylatix.qkr_all_sdk.exception.AuthenticationException,com.sylatix.qkr_all_sdk.exception.InvalidRequestException,com.sylatix.qkr_all_sdk.exception.NotAllowedException,com.sylatix.qkr_all_sdk.exception.SystemException {
    // The createObject result is copied, entries and authentication, into a new ExternalTrans, so
    // the map passed in is not the object returned.
    return new ExternalTrans(BaseObject.createObject(auth, new ExternalTrans(map)));
  }

  /* find a single ExternalTrans by id */
  public static ExternalTrans find(String id) 
	      throws com.sylatix.qkr_all_sdk.exception.ApiCommunicationException,com.sylatix.qkr_all_sdk.exception.AuthenticationException,com.sylatix.qkr_all_sdk.exception.InvalidRequestException,com.sylatix.qkr_all_sdk.exception.ObjectNotFoundException,com.sylatix.qkr_all_sdk.exception.NotAllowedException,com.sylatix.qkr_all_sdk.exception.SystemException {
    // Three arguments select the deprecated key-pair find, so this builds an Authentication from
    // two null keys, unlike create(Map), which passes a null Authentication.
    return find(null, null, id);
  }

  /* find a single ExternalTrans by id */
  @Deprecated
  public static ExternalTrans find(String publicKey, String privateKey, String id)
	      throws com.sylatix.qkr_all_sdk.exception.ApiCommunicationException,com.sylatix.qkr_all_sdk.exception.AuthenticationException,com.sylatix.qkr_all_sdk.exception.InvalidRequestException,com.sylatix.qkr_all_sdk.exception.ObjectNotFoundException,com.sylatix.qkr_all_sdk.exception.NotAllowedException,com.sylatix.qkr_all_sdk.exception.SystemException {
	  // A throwaway query object whose only entry is the id; findObject receives it alongside its
	  // type string.
	  ExternalTrans val = new ExternalTrans();
	  val.put("id", id);
	  return new ExternalTrans(BaseObject.findObject(new com.sylatix.qkr_all_sdk.Authentication(publicKey, privateKey), val.getObjectType(), val));
  }


  /* find a single ExternalTrans by id */
  public static ExternalTrans find(com.sylatix.qkr_all_sdk.Authentication auth, String id)
	      throws com.sylatix.qkr_all_sdk.exception.ApiCommunicationException,com.sylatix.qkr_all_sdk.exception.AuthenticationException,com.sylatix.qkr_all_sdk.exception.InvalidRequestException,com.sylatix.qkr_all_sdk.exception.ObjectNotFoundException,com.sylatix.qkr_all_sdk.exception.NotAllowedException,com.sylatix.qkr_all_sdk.exception.SystemException {
	  ExternalTrans val = new ExternalTrans();
	  val.put("id", id);
	  // Example: find(auth, "abc") sends a query object holding id abc with type ExternalTrans/
	  // and returns the found record re-wrapped as an ExternalTrans carrying the response's
	  // authentication.
	  return new ExternalTrans(BaseObject.findObject(auth, val.getObjectType(), val));
  }
  

}
