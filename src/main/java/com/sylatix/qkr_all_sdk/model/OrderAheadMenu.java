package com.sylatix.qkr_all_sdk.model;

import com.sylatix.qkr_all_sdk.BaseObject;

import java.util.Map;

/**
 * OrderAheadMenu is list-only: there is no create, find, update or delete. Its type includes the
 * extra "orderAhead" segment.
 */
public class OrderAheadMenu extends BaseObject {
	

  /* construct an empty OrderAheadMenu for internal API use. */
  protected OrderAheadMenu() { }
  
  
  /* re-envelope a BaseObject returned from the server */
  protected OrderAheadMenu(BaseObject o) {
	  // The authentication is copied with the entries, so wrapped list results keep the
	  // credentials of the server objects.
	  this.authentication = o.getAuthentication();
	  this.putAll(o);
  }

  /* wrap a Map as a runtime proxy for this object */
  protected OrderAheadMenu(Map m) {
    this.putAll(m);
  }

  /* get static object type (used by superclass' static API methods) */
  @Override
  protected String getObjectType() {
		return "OrderAheadMenu/orderAhead";
	}
  
  /* query for a list of available OrderAheadMenu */
  public static ResourceList<OrderAheadMenu> list() 
	      throws com.sylatix.qkr_all_sdk.exception.ApiCommunicationException,com.sylatix.qkr_all_sdk.exception.AuthenticationException,com.sylatix.qkr_all_sdk.exception.InvalidRequestException,com.sylatix.qkr_all_sdk.exception.NotAllowedException,com.sylatix.qkr_all_sdk.exception.SystemException {
    // The empty instance only tells listObjects which type to query. Authentication and criteria
    // are both null.
    return BaseObject.listObjects(null, new OrderAheadMenu(), null);
  }

  /* query for a list of available OrderAheadMenu */
  @Deprecated
  public static ResourceList<OrderAheadMenu> list(String publicKey, String privateKey) 
	      throws com.sylatix.qkr_all_sdk.exception.ApiCommunicationException,com.sylatix.qkr_all_sdk.exception.AuthenticationException,com.sylatix.qkr_all_sdk.exception.InvalidRequestException,com.sylatix.qkr_all_sdk.exception.NotAllowedException,com.sylatix.qkr_all_sdk.exception.SystemException {
    // A fresh Authentication is built from the key strings on every call.
    return BaseObject.listObjects(new com.sylatix.qkr_all_sdk.Authentication(publicKey, privateKey), new OrderAheadMenu(), null);
  }

  /* query for a list of available OrderAheadMenu */
  public static ResourceList<OrderAheadMenu> list(com.sylatix.qkr_all_sdk.Authentication auth) 
	      throws com.sylatix.qkr_all_sdk.exception.ApiCommunicationException,com.sylatix.qkr_all_sdk.exception.AuthenticationException,com.sylatix.qkr_all_sdk.exception.InvalidRequestException,com.sylatix.qkr_all_sdk.exception.NotAllowedException,com.sylatix.qkr_all_sdk.exception.SystemException {
    return BaseObject.listObjects(auth, new OrderAheadMenu(), null);
  }

  /* query for a list of available OrderAheadMenu */
  public static ResourceList<OrderAheadMenu> list(Map criteria) 
	      throws com.sylatix.qkr_all_sdk.exception.ApiCommunicationException,com.sylatix.qkr_all_sdk.exception.AuthenticationException,com.sylatix.qkr_all_sdk.exception.InvalidRequestException,com.sylatix.qkr_all_sdk.exception.NotAllowedException,com.sylatix.qkr_all_sdk.exception.SystemException {
    // The criteria go to listObjects unchanged with a null authentication. The key-string overload
    // below builds one instead.
    return BaseObject.listObjects(null, new OrderAheadMenu(), criteria);
  }

  /* query for a list of available OrderAheadMenu */
  public static ResourceList<OrderAheadMenu> list(String publicKey, String privateKey, Map criteria) 
	      throws com.sylatix.qkr_all_sdk.exception.ApiCommunicationException,com.sylatix.qkr_all_sdk.exception.AuthenticationException,com.sylatix.qkr_all_sdk.exception.InvalidRequestException,com.sylatix.qkr_all_sdk.exception.NotAllowedException,com.sylatix.qkr_all_sdk.exception.SystemException {
    return BaseObject.listObjects(new com.sylatix.qkr_all_sdk.Authentication(publicKey, privateKey), new OrderAheadMenu(), criteria);
  }

  /* query for a list of available OrderAheadMenu */
  public static ResourceList<OrderAheadMenu> list(com.sylatix.qkr_all_sdk.Authentication auth, Map criteria) 
	      throws com.sylatix.qkr_all_sdk.exception.ApiCommunicationException,com.sylatix.qkr_all_sdk.exception.AuthenticationException,com.sylatix.qkr_all_sdk.exception.InvalidRequestException,com.sylatix.qkr_all_sdk.exception.NotAllowedException,com.sylatix.qkr_all_sdk.exception.SystemException {
    return BaseObject.listObjects(auth, new OrderAheadMenu(), criteria);
  }
  

}
