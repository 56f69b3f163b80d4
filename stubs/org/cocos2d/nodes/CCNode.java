// Stand-in for cocos2d-android: a node tree that draws nothing.
package org.cocos2d.nodes;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.cocos2d.types.CGPoint;

public class CCNode
{
	private CCNode parent;
	private final List<CCNode> children=new ArrayList<>();

	public static CCNode node()
	{
		return new CCNode();
	}

	public void addChild(CCNode child)
	{
		children.add(child);
		child.parent=this;
	}

	public void removeChild(CCNode child,boolean cleanup)
	{
		children.remove(child);
		child.parent=null;
	}

	public CCNode getParent()
	{
		return parent;
	}

	public List<CCNode> getChildren()
	{
		return children;
	}

	/**
	 * These setters keep nothing here; cocos2d-android stores position, scale and anchor on the
	 * node.
	 */
	public void setPosition(float x,float y)
	{
	}

	public void setPosition(CGPoint position)
	{
	}

	public void setScale(float scale)
	{
	}

	public void setScaleX(float scale)
	{
	}

	public void setAnchorPoint(float x,float y)
	{
	}

	protected static void open(String... names)
	{
		try
		{
			for(String name:names) CCDirector.sharedDirector().getActivity().getAssets().open(name).close();
		}
		catch(IOException e)
		{
			throw new RuntimeException(e);
		}
	}
}
