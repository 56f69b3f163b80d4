// Stand-in for cocos2d-android: keeps the running scene.
package org.cocos2d.nodes;

import android.app.Activity;

import org.cocos2d.layers.CCScene;
import org.cocos2d.opengl.CCGLSurfaceView;

public class CCDirector
{
	private static final CCDirector director=new CCDirector();
	private CCGLSurfaceView view;
	private CCScene runningScene;

	public static CCDirector sharedDirector()
	{
		return director;
	}

	public void attachInView(CCGLSurfaceView view)
	{
		this.view=view;
	}

	public Activity getActivity()
	{
		return (Activity)view.getContext();
	}

	public void runWithScene(CCScene scene)
	{
		runningScene=scene;
	}

	/**
	 * Swaps at once; cocos2d-android switches scenes at the next frame.
	 */
	public void replaceScene(CCScene scene)
	{
		runningScene=scene;
	}

	public CCScene getRunningScene()
	{
		return runningScene;
	}
}
