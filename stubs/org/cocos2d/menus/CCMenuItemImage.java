// Stand-in for cocos2d-android: a button; a touch calls its target's selector.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCNode;

public class CCMenuItemImage extends CCNode
{
	private Object target;
	private String selector;
	private boolean enabled=true;

	public static CCMenuItemImage item(String normalImage,String selectedImage)
	{
		return item(normalImage,selectedImage,null,null);
	}

	public static CCMenuItemImage item(String normalImage,String selectedImage,Object target,String selector)
	{
		open(normalImage,selectedImage);
		CCMenuItemImage item=new CCMenuItemImage();
		item.target=target;
		item.selector=selector;
		return item;
	}

	/**
	 * Ignores the value; in cocos2d-android this sets the opacity of the item's images.
	 */
	public void setOpacity(int opacity)
	{
	}

	public void setIsEnabled(boolean enabled)
	{
		this.enabled=enabled;
	}

	public void activate()
	{
		if(!enabled || selector==null) return;
		try
		{
			target.getClass().getMethod(selector,Object.class).invoke(target,this);
		}
		catch(ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
	}
}
