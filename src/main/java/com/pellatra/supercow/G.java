/*
 * Holds state shared by all layers: the 960×640 design size, display scale, music and sound
 * switches and MediaPlayers, plus helpers that swap the background track and show a layer in a new
 * scene under a fade.
 */
package com.pellatra.supercow;

import android.media.MediaPlayer;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.transitions.CCFadeTransition;
import org.cocos2d.types.CGPoint;

public class G
{
	public static float width=960;
	public static float height=640;
	public static float scale=1;
	public static boolean music=true;
	public static boolean sound=true;
	public static MediaPlayer bgSound;
	public static MediaPlayer soundMenu;
	public static MediaPlayer soundGame;
	public static MediaPlayer soundClick;

	public static CGPoint displayCenter()
	{
		return CGPoint.ccp(width*0.5f,height*0.5f);
	}

	public static void playMusic(MediaPlayer track)
	{
		// bgSound must be set first; pause keeps the old track's place, so a later start resumes
		// it.
		if(bgSound.isPlaying()) bgSound.pause();
		bgSound=track;
		if(music) bgSound.start();
	}

	public static void showLayer(CCLayer layer)
	{
		if(sound) soundClick.start();
		CCScene scene=CCScene.node();
		scene.addChild(layer);
		CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition(0.7f,scene));
	}
}
