/*
 * Shows one level: a background, the two-digit level number and a goal button. A goal press raises
 * the mode's saved progress in GameInfo and opens the next level, or SelectLayer after the mode's
 * last level; the back key also returns to SelectLayer.
 */
package com.pellatra.supercow;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.KeyEvent;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCSprite;

public class GameLayer extends CCLayer
{
	int levelMode;
	int level;
	
	public GameLayer(int levelMode,int level,boolean bBegin)
	{
		super();
		this.levelMode=levelMode;
		this.level=level;
		
		// onGoal passes false, since the game track is already playing there.
		if(bBegin) G.playMusic(G.soundGame);
		
		setScale(G.scale);
		setAnchorPoint(0,0);
		
		CCSprite background=new CCSprite("game/game_bg.png");
		background.setPosition(G.displayCenter());
		addChild(background);
		
		CCLabelAtlas levelLabel=CCLabelAtlas.label(String.format("%02d",level),"font.png",34,43,'0');
		levelLabel.setAnchorPoint(0.5f,0.5f);
		levelLabel.setPosition(G.width*0.5f,G.height*0.8f);
		addChild(levelLabel);
		
		CCMenuItemImage goal=CCMenuItemImage.item("game/goal1.png","game/goal2.png",this,"onGoal");
		goal.setPosition(G.width*0.5f,G.height*0.4f);
		
		CCMenu menu=CCMenu.menu(goal);
		menu.setPosition(0,0);
		addChild(menu);
		
		setIsKeyEnabled(true);
	}
	
	public void onGoal(Object sender)
	{
		SharedPreferences prefs=CCDirector.sharedDirector().getActivity().getSharedPreferences("GameInfo",Context.MODE_PRIVATE);
		String key=String.format("GameLevel%d",levelMode);
		// The key keeps the highest unlocked level, 1 by default, and only grows: clearing 2 with
		// 5 stored writes nothing, while clearing 5 stores 6.
		if(prefs.getInt(key,1)<=level) prefs.edit().putInt(key,level+1).commit();
		
		// With maxLevel 20, clearing 20 stores 21 and goes to SelectLayer instead of a level 21.
		if(level<MainActivity.maxLevel[levelMode]) G.showLayer(new GameLayer(levelMode,level+1,false));
		else G.showLayer(new SelectLayer(true));
	}
	
	@Override
	public boolean ccKeyDown(int keyCode,KeyEvent event)
	{
		if(keyCode!=KeyEvent.KEYCODE_BACK) return false;
		G.showLayer(new SelectLayer(true));
		return true;
	}
}
