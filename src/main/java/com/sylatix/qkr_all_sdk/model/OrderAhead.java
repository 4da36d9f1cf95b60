package com.sylatix.qkr_all_sdk.model;

import com.sylatix.qkr_all_sdk.BaseObject;

import java.util.Map;

/**
 * OrderAhead is create-only, and its type includes the extra "order" segment.
 */
public class OrderAhead extends BaseObject {
	

  /* construct an empty OrderAhead for internal API use. */
  protected OrderAhead() { }
  
  
  /* re-envelope a BaseObject returned from the server */
  protected OrderAhead(BaseObject o) {
	  this.authentication = o.getAuthentication();
	  this.putAll(o);
  }

  /* wrap a Map as a runtime proxy for this object */
  protected OrderAhead(Map m) {
    this.putAll(m);
  }

  /* get static object type (used by superclass' static API methods) */
  @Override
  protected String getObjectType() {
		return "OrderAhead/order";
	}
  
  /* create a OrderAhead with the given properties */
  public static OrderAhead create(Map map) 
	      throws com.sylatix.qkr_all_sdk.exception.ApiCommunicationException,com.sylatix.qkr_all_sdk.exception.AuthenticationException,com.sylatix.qkr_all_sdk.exception.InvalidRequestException,com.sylatix.qkr_all_sdk.exception.NotAllowedException,com.sylatix.qkr_all_sdk.exception.SystemException {
    // The null binds to create(Authentication, Map), so a null authentication reaches
    // createObject.
    return create(null, map);
  }

  /* create a OrderAhead with the given properties */
  @Deprecated
  public static OrderAhead create(String publicKey, String privateKey, Map map) 
	      throws com.sylatix.qkr_all_sdk.exception.ApiCommunicationException,com.sylatix.qkr_all_sdk.exception.AuthenticationException,com.sylatix.qkr_all_sdk.exception.InvalidRequestException,com.sylatix.qkr_all_sdk.exception.NotAllowedException,com.sylatix.qkr_all_sdk.exception.SystemException {
    return new OrderAhead(BaseObject.createObject(new com.sylatix.qkr_all_sdk.Authentication(publicKey, privateKey), new OrderAhead(map)));
  }

  /* create a OrderAhead with the given properties */
  public static OrderAhead create(com.sylatix.qkr_all_sdk.Authentication auth, Map map) 
	      throws com.sylatix.qkr_all_sdk.exception.ApiCommunicationException,com.sylatix.qkr_all_sdk.exception.AuthenticationException,com.sylatix.qkr_all_sdk.exception.InvalidRequestException,com.sylatix.qkr_all_sdk.exception.NotAllowedException,com.sylatix.qkr_all_sdk.exception.SystemException {
    // The map is wrapped so createObject can read the type. The reply is re-wrapped so the caller
    // gets an OrderAhead back.
    return new OrderAhead(BaseObject.createObject(auth, new OrderAhead(map)));
  }

  

}
