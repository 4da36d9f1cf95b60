/*
 * Gives the model classes their API calls: each static helper passes the object or criteria map to
 * a fresh ApiController's execute, along with the object's resource path and an action name, and
 * then wraps the reply. Single-object calls return a Reply that carries the sent object's path and
 * the Authentication used. listObjects instead rebuilds each listed item as an instance of the
 * template's class. The authentication field stored on returned objects is what the one-argument
 * update and delete overloads sign with.
 */
package com.sylatix.qkr_all_sdk;

import com.sylatix.qkr_all_sdk.exception.ApiCommunicationException;
import com.sylatix.qkr_all_sdk.exception.AuthenticationException;
import com.sylatix.qkr_all_sdk.exception.InvalidRequestException;
import com.sylatix.qkr_all_sdk.exception.NotAllowedException;
import com.sylatix.qkr_all_sdk.exception.ObjectNotFoundException;
import com.sylatix.qkr_all_sdk.exception.SystemException;
import com.sylatix.qkr_all_sdk.model.ResourceList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Base of the API objects: holds the authentication used and sends the calls through ApiController.
 */
@SuppressWarnings("serial")
public abstract class BaseObject extends BaseMap {

	/**
	 * Set on every object the helpers return; null makes ApiController fall back to its static
	 * keys.
	 */
	protected Authentication authentication;

	public Authentication getAuthentication() {
		return authentication;
	}

	/**
	 * Returns the resource path of the object type, such as "Card/".
	 */
	protected abstract String getObjectType();

	/**
	 * Lists the objects of the template's type; each item of the list is an object of the
	 * template's own class that carries the authentication.
	 */
	@SuppressWarnings("unchecked")
	protected static <T extends BaseObject> ResourceList<T> listObjects(Authentication auth, T template, Map criteria)
			throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {
		// The criteria may be null, which gives a list call without a query string.
		Map<? extends String, ? extends Object> reply = execute(auth, template.getObjectType(), "list", criteria);
		ResourceList<T> resourceList = new ResourceList<T>();
		// A reply without a JSON object body yields an empty list rather than a failure.
		if (reply != null) {
			resourceList.putAll(reply);
		}
		List<T> list = new ArrayList<T>();
		Object items = resourceList.get("list");
		if (items instanceof List) {
			for (Object item : (List<Object>) items) {
				// Items are built from the template's runtime class, so that class needs a
				// no-argument constructor declared in itself.
				T object = newInstance((Class<T>) template.getClass());
				object.authentication = auth;
				// An item that is not a map still yields an empty object in its place, so the list
				// keeps its length.
				if (item instanceof Map) {
					object.putAll((Map<String, Object>) item);
				}
				list.add(object);
			}
		}
		// Replaces the raw list of maps with the typed objects; the other entries of the reply
		// stay as received.
		resourceList.put("list", list);
		return resourceList;
	}

	protected static BaseObject findObject(Authentication auth, String type, BaseObject obj)
			throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException {
		// Uses the given type rather than obj's own, so obj can be any BaseObject that holds "id".
		return reply(auth, obj, execute(auth, type, "show", obj));
	}

	protected static BaseObject createObject(Authentication auth, BaseObject obj)
			throws ApiCommunicationException, AuthenticationException, InvalidRequestException, NotAllowedException, SystemException {
		return reply(auth, obj, execute(auth, obj.getObjectType(), "create", obj));
	}

	protected static BaseObject updateObject(BaseObject obj)
			throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException {
		// Signs with the authentication stored on the object, such as the one a list returned.
		return updateObject(obj.authentication, obj);
	}

	protected static BaseObject updateObject(Authentication auth, BaseObject obj)
			throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException {
		return reply(auth, obj, execute(auth, obj.getObjectType(), "update", obj));
	}

	protected static BaseObject deleteObject(BaseObject obj)
			throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException {
		return deleteObject(obj.authentication, obj);
	}

	protected static BaseObject deleteObject(Authentication auth, BaseObject obj)
			throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException {
		return reply(auth, obj, execute(auth, obj.getObjectType(), "delete", obj));
	}

	private static Map<? extends String, ? extends Object> execute(Authentication auth, String type, String action, Map<String, Object> map)
			throws ApiCommunicationException, AuthenticationException, InvalidRequestException, ObjectNotFoundException, NotAllowedException, SystemException {
		return new ApiController().execute(auth, type, action, map);
	}

	/**
	 * Wraps a reply in an object of the sent object's type; a reply with no body gives an empty
	 * object.
	 */
	private static BaseObject reply(Authentication auth, BaseObject sent, Map<? extends String, ? extends Object> reply) {
		// The result is a Reply, not an instance of the sent object's class, but it keeps the
		// resource path, so later update or delete calls on it reach the same path.
		BaseObject object = new Reply(sent.getObjectType());
		object.authentication = auth;
		if (reply != null) {
			object.putAll(reply);
		}
		return object;
	}

	/**
	 * The reply to a call on one object, which the models copy into their own class.
	 */
	private static class Reply extends BaseObject {
		private final String type;

		Reply(String type) {
			this.type = type;
		}

		@Override
		protected String getObjectType() {
			return type;
		}
	}

	private static <T extends BaseObject> T newInstance(Class<T> type) {
		try {
			// getDeclaredConstructor finds only a no-argument constructor declared by the class
			// itself, and setAccessible allows a private one; a missing constructor becomes an
			// IllegalStateException.
			java.lang.reflect.Constructor<T> constructor = type.getDeclaredConstructor();
			constructor.setAccessible(true);
			return constructor.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot create " + type.getName(), e);
		}
	}
}
