package com.sylatix.qkr_all_sdk.model;

import com.sylatix.qkr_all_sdk.BaseMap;
import com.sylatix.qkr_all_sdk.BaseObject;
import com.sylatix.qkr_all_sdk.exception.ApiCommunicationException;
import com.sylatix.qkr_all_sdk.exception.AuthenticationException;
import com.sylatix.qkr_all_sdk.exception.InvalidRequestException;
import com.sylatix.qkr_all_sdk.exception.NotAllowedException;
import com.sylatix.qkr_all_sdk.exception.SystemException;

import java.util.Map;

/**
 * Order supports create, find, update and delete, but no list. Update and delete merge the
 * server's reply into this same instance with putAll and return this for chaining. So keys missing
 * from the reply keep their earlier values.
 */
public class Order extends BaseObject {

  /*
   * construct an empty Order for internal API use.
   */
  protected Order() { }
  
  
  /* re-envelope a BaseObject returned from the server */
  protected Order(BaseObject o) {
	  // The authentication is copied with the entries, so a found or created Order keeps the
	  // credentials of the object the server returned.
	  this.authentication = o.getAuthentication();
	  this.putAll(o);
  }

  /*
   * wrap a Map as a runtime proxy for this object
   */
  protected Order(Map m) {
    this.putAll(m);
  }

  /*
   * get static object type (used by superclass' static API methods)
   */
  @Override
  protected String getObjectType() {
		return "Order/pat";
	}

  /* create a Order with the given properties */
  public static Order create(Map map) 
	      throws com.sylatix.qkr_all_sdk.exception.ApiCommunicationException,com.sylatix.qkr_all_sdk.exception.AuthenticationException,com.sylatix.qkr_all_sdk.exception.InvalidRequestException,com.sylatix.qkr_all_sdk.exception.NotAllowedException,com.sylatix.qkr_all_sdk.exception.SystemException {
    // The null binds to create(Authentication, Map), the only two-argument create, so no
    // Authentication is built.
    return create(null, map);
  }

  /* create a Order with the given properties */
  @Deprecated
  public static Order create(String publicKey, String privateKey, Map map) 
	      throws com.sylatix.qkr_all_sdk.exception.ApiCommunicationException,com.sylatix.qkr_all_sdk.exception.AuthenticationException,com.sylatix.qkr_all_sdk.exception.InvalidRequestException,com.sylatix.qkr_all_sdk.exception.NotAllowedException,com.sylatix.qkr_all_sdk.exception.SystemException {
    return new Order(BaseObject.createObject(new com.sylatix.qkr_all_sdk.Authentication(publicKey, privateKey), new Order(map)));
  }

  /* create a Order with the given properties */
  public static Order create(com.sylatix.qkr_all_sdk.Authentication auth, Map map) 
	      throws com.sylatix.qkr_all_sdk.exception.ApiCommunicationException,com.sylatix.qkr_all_sdk.exception.AuthenticationException,com.sylatix.qkr_all_sdk.exception.InvalidRequestException,com.sylatix.qkr_all_sdk.exception.NotAllowedException,com.sylatix.qkr_all_sdk.exception.SystemException {
    return new Order(BaseObject.createObject(auth, new Order(map)));
  }

  /* find a single Order by id */
  public static Order find(String id) 
	      throws com.sylatix.qkr_all_sdk.exception.ApiCommunicationException,com.sylatix.qkr_all_sdk.exception.AuthenticationException,com.sylatix.qkr_all_sdk.exception.InvalidRequestException,com.sylatix.qkr_all_sdk.exception.ObjectNotFoundException,com.sylatix.qkr_all_sdk.exception.NotAllowedException,com.sylatix.qkr_all_sdk.exception.SystemException {
    // Two nulls resolve to the deprecated key-string find, so an Authentication is built from null
    // keys. Compare delete(String), which passes a null authentication.
    return find(null, null, id);
  }

  /* find a single Order by id */
  @Deprecated
  public static Order find(String publicKey, String privateKey, String id)
	      throws com.sylatix.qkr_all_sdk.exception.ApiCommunicationException,com.sylatix.qkr_all_sdk.exception.AuthenticationException,com.sylatix.qkr_all_sdk.exception.InvalidRequestException,com.sylatix.qkr_all_sdk.exception.ObjectNotFoundException,com.sylatix.qkr_all_sdk.exception.NotAllowedException,com.sylatix.qkr_all_sdk.exception.SystemException {
	  // A static method cannot call getObjectType, so an empty Order supplies the type and carries
	  // the id as its only entry.
	  Order val = new Order();
	  val.put("id", id);
	  return new Order(BaseObject.findObject(new com.sylatix.qkr_all_sdk.Authentication(publicKey, privateKey), val.getObjectType(), val));
  }


  /* find a single Order by id */
  public static Order find(com.sylatix.qkr_all_sdk.Authentication auth, String id)
	      throws com.sylatix.qkr_all_sdk.exception.ApiCommunicationException,com.sylatix.qkr_all_sdk.exception.AuthenticationException,com.sylatix.qkr_all_sdk.exception.InvalidRequestException,com.sylatix.qkr_all_sdk.exception.ObjectNotFoundException,com.sylatix.qkr_all_sdk.exception.NotAllowedException,com.sylatix.qkr_all_sdk.exception.SystemException {
	  Order val = new Order();
	  val.put("id", id);
	  return new Order(BaseObject.findObject(auth, val.getObjectType(), val));
  }
  

  /**
   * update this new object property set
   * @throws SystemException 
   * @throws NotAllowedException 
   * @throws InvalidRequestException 
   * @throws AuthenticationException 
   * @throws ApiCommunicationException 
   */
  public Order update() 
		  throws com.sylatix.qkr_all_sdk.exception.ApiCommunicationException,com.sylatix.qkr_all_sdk.exception.AuthenticationException,com.sylatix.qkr_all_sdk.exception.InvalidRequestException,com.sylatix.qkr_all_sdk.exception.ObjectNotFoundException,com.sylatix.qkr_all_sdk.exception.NotAllowedException,com.sylatix.qkr_all_sdk.exception.SystemException 
  {
  	// update the Order property set on the backend
  	BaseObject object = updateObject(this);
  	// re-map the response content.
  	this.putAll(object);
	// return it so you can chain the calls together
  	return this;
  }

  /**
   * update this new object property set
   * 
   * @throws SystemException 
   * @throws NotAllowedException 
   * @throws InvalidRequestException 
   * @throws AuthenticationException 
   * @throws ApiCommunicationException 
   */
  public Order update(com.sylatix.qkr_all_sdk.Authentication auth) 
		  throws com.sylatix.qkr_all_sdk.exception.ApiCommunicationException,com.sylatix.qkr_all_sdk.exception.AuthenticationException,com.sylatix.qkr_all_sdk.exception.InvalidRequestException,com.sylatix.qkr_all_sdk.exception.ObjectNotFoundException,com.sylatix.qkr_all_sdk.exception.NotAllowedException,com.sylatix.qkr_all_sdk.exception.SystemException 
  {
  	// update the Order property set on the backend
  	BaseObject object = updateObject(auth, this);
  	// re-map the response content.
  	this.putAll(object);
	// return it so you can chain the calls together
  	return this;
  }

  /**
   * delete this object 
   * 
   * @throws SystemException 
   * @throws NotAllowedException 
   * @throws InvalidRequestException 
   * @throws AuthenticationException 
   * @throws ApiCommunicationException 
   */
  public Order delete() 
		  throws com.sylatix.qkr_all_sdk.exception.ApiCommunicationException,com.sylatix.qkr_all_sdk.exception.AuthenticationException,com.sylatix.qkr_all_sdk.exception.InvalidRequestException,com.sylatix.qkr_all_sdk.exception.ObjectNotFoundException,com.sylatix.qkr_all_sdk.exception.NotAllowedException,com.sylatix.qkr_all_sdk.exception.SystemException {
  	// delete the Order on the backend
  	BaseObject object = deleteObject(this);
  	// re-map the response content.
	this.putAll(object);
	// return it so you can chain the calls together
  	return this;
  }

  /**
   * delete this object
   * 
   * @throws SystemException 
   * @throws NotAllowedException 
   * @throws InvalidRequestException 
   * @throws AuthenticationException 
   * @throws ApiCommunicationException 
   */
  public Order delete(com.sylatix.qkr_all_sdk.Authentication auth) 
		  throws com.sylatix.qkr_all_sdk.exception.ApiCommunicationException,com.sylatix.qkr_all_sdk.exception.AuthenticationException,com.sylatix.qkr_all_sdk.exception.InvalidRequestException,com.sylatix.qkr_all_sdk.exception.ObjectNotFoundException,com.sylatix.qkr_all_sdk.exception.NotAllowedException,com.sylatix.qkr_all_sdk.exception.SystemException 
  {
  	// delete the Order on the backend
  	BaseObject object = deleteObject(auth, this);
  	// re-map the response content.
	this.putAll(object);
	// return it so you can chain the calls together
  	return this;
  }


  /**
   * static delete shortcut
   *  
   */
  public static Order delete(String id) 
	      throws 
	      com.sylatix.qkr_all_sdk.exception.ApiCommunicationException,
	      com.sylatix.qkr_all_sdk.exception.AuthenticationException,
	      com.sylatix.qkr_all_sdk.exception.InvalidRequestException, 
	      com.sylatix.qkr_all_sdk.exception.NotAllowedException,
	      com.sylatix.qkr_all_sdk.exception.SystemException, 
	      com.sylatix.qkr_all_sdk.exception.ObjectNotFoundException 
  {
	  // The null binds to the static delete(Authentication, String). The instance
	  // delete(Authentication) takes one parameter and is not a candidate.
	  return delete(null, id);
  }


  /**
   * static delete shortcut
   *  
   */
  public static Order delete(com.sylatix.qkr_all_sdk.Authentication auth, String id) 
	      throws 
	      com.sylatix.qkr_all_sdk.exception.ApiCommunicationException,
	      com.sylatix.qkr_all_sdk.exception.AuthenticationException,
	      com.sylatix.qkr_all_sdk.exception.InvalidRequestException, 
	      com.sylatix.qkr_all_sdk.exception.NotAllowedException,
	      com.sylatix.qkr_all_sdk.exception.SystemException, 
	      com.sylatix.qkr_all_sdk.exception.ObjectNotFoundException 
  {
	  // create a new obj that we can use 
      Order object = new Order(new BaseMap("id", id));
      // The credentials are set on the object itself because the no-argument delete() called next
      // takes no authentication parameter.
      object.authentication = auth;
      // Returns the same temporary Order, holding the id plus whatever the server's reply merged
      // into it.
      return object.delete();
  }


}
