/*
 * Builds the level-selection screen as two pages on one layer: a pack page and a level-picker
 * page. Pack buttons are unlocked by progress read from the "GameInfo" preferences. Choosing a
 * pack calls showSelectPage, which either swaps in the picker or starts level 1 at once. The
 * picker's arrows move currentLevel between 1 and maxLevel before onStart launches GameLayer. The
 * back key leaves for MenuLayer from the pack page, or rebuilds this layer from the picker.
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
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;

public class SelectLayer extends CCLayer
{
	/**
	 * Attached at construction; detached once a pack opens the picker.
	 */
	CCNode packPage;
	/**
	 * Built up front but only attached by showSelectPage.
	 */
	CCNode selectPage;
	CCLabelAtlas levelLabel;
	CCMenuItemImage decrease;
	CCMenuItemImage increase;
	/**
	 * Pack index, reused as the N in the "GameLevelN" preference key and passed to GameLayer.
	 */
	int levelMode;
	int currentLevel;
	/**
	 * Highest level the picker allows for the current pack, capped at 20.
	 */
	int maxLevel;
	
	public SelectLayer(boolean bBegin)
	{
		super();
		
		// Only a fresh entry starts menu music; onBack2 passes false so rebuilding keeps it going.
		if(bBegin) G.playMusic(G.soundMenu);
		
		setScale(G.scale);
		// Zero anchor makes G.scale grow the layer from its bottom-left corner.
		setAnchorPoint(0,0);
		
		CCSprite background=new CCSprite("menu/menu_bg2.png");
		background.setPosition(G.displayCenter());		
		addChild(background);
		
		createPackPage();
		createSelectPage();
		addChild(packPage);
		
		setIsKeyEnabled(true);
	}
	
	public void createPackPage()
	{
		packPage=CCNode.node();
		
		SharedPreferences prefs=CCDirector.sharedDirector().getActivity().getSharedPreferences("GameInfo",Context.MODE_PRIVATE);
		
		CCMenuItemImage spritePack1=CCMenuItemImage.item("menu/pack1.png","menu/pack1.png",this,"onPack1");
		CCMenuItemImage spritePack2;
		CCMenuItemImage spritePack3;
		CCMenuItemImage spritePack4;
		CCMenuItemImage spritePack5;
		// Pack 6 has no target or selector, so tapping it does nothing; it is only dimmed.
		CCMenuItemImage spritePack6=CCMenuItemImage.item("menu/pack6.png","menu/pack6.png");
		spritePack6.setOpacity(128);
		
		int level;
		
		// Pack 2 is gated by the stored progress of pack index 0, and each later pack by the one
		// before it, so a pack opens once the previous pack's level reaches its
		// MainActivity.maxLevel entry. A missing key counts as level 1.
		level=prefs.getInt(String.format("GameLevel%d",0),1);
		if(MainActivity.lock_level && level < MainActivity.maxLevel[0])
		{
			spritePack2=CCMenuItemImage.item("menu/pack2_lock.png","menu/pack2_lock.png",this,"onLock");
			spritePack2.setOpacity(128);
			spritePack2.setIsEnabled(false);
		}
		else
		{
			spritePack2=CCMenuItemImage.item("menu/pack2.png","menu/pack2.png",this,"onPack2");
		}

		level=prefs.getInt(String.format("GameLevel%d",1),1);
		if(MainActivity.lock_level && level < MainActivity.maxLevel[1])
		{
			spritePack3=CCMenuItemImage.item("menu/pack3_lock.png","menu/pack3_lock.png",this,"onLock");
			spritePack3.setOpacity(128);
			spritePack3.setIsEnabled(false);
		}
		else
		{
			spritePack3=CCMenuItemImage.item("menu/pack3.png","menu/pack3.png",this,"onPack3");
		}

		level=prefs.getInt(String.format("GameLevel%d",2),1);
		if(MainActivity.lock_level && level < MainActivity.maxLevel[2])
		{
			spritePack4=CCMenuItemImage.item("menu/pack4_lock.png","menu/pack4_lock.png",this,"onLock");
			spritePack4.setOpacity(128);
			spritePack4.setIsEnabled(false);
		}
		else
		{
			spritePack4=CCMenuItemImage.item("menu/pack4.png","menu/pack4.png",this,"onPack4");
		}

		level=prefs.getInt(String.format("GameLevel%d",3),1);
		if(MainActivity.lock_level && level < MainActivity.maxLevel[3])
		{
			spritePack5=CCMenuItemImage.item("menu/pack5_lock.png","menu/pack5_lock.png",this,"onLock");
			spritePack5.setOpacity(128);
			spritePack5.setIsEnabled(false);
		}
		else
		{
			spritePack5=CCMenuItemImage.item("menu/pack5.png","menu/pack5.png",this,"onPack5");
		}

		
		spritePack1.setPosition(G.width*0.2f,G.height*0.5f);
		spritePack2.setPosition(G.width*0.4f,G.height*0.5f);
		spritePack3.setPosition(G.width*0.6f,G.height*0.5f);
		spritePack4.setPosition(G.width*0.8f,G.height*0.5f);
		spritePack5.setPosition(G.width*0.4f,G.height*0.2f);
		spritePack6.setPosition(G.width*0.6f,G.height*0.2f);

		CCMenu menu=CCMenu.menu(spritePack1,spritePack2,spritePack3,spritePack4,spritePack5,spritePack6);
		// Zeroing the menu position makes item positions count from the layer origin.
		menu.setPosition(0,0);
		packPage.addChild(menu);
	}
	
	public void onLock(Object sender)
	{
	}

	public void onPack1(Object sender)
	{
		showSelectPage(0);
	}
	
	public void onPack2(Object sender)
	{
		showSelectPage(1);
	}
	
	public void onPack3(Object sender)
	{
		showSelectPage(2);
	}
	
	public void onPack4(Object sender)
	{
		showSelectPage(3);
	}
	
	public void onPack5(Object sender)
	{
		showSelectPage(4);
	}
	
	public void onBack1(Object sender)
	{
		G.showLayer(new MenuLayer(false));
	}
	
	public void showSelectPage(int modeID)
	{
		if(G.sound) G.soundClick.start();
		
		levelMode=modeID;
		SharedPreferences prefs=CCDirector.sharedDirector().getActivity().getSharedPreferences("GameInfo",Context.MODE_PRIVATE);
		// Example: stored 7 opens the picker at 07; stored 25 is capped to 20; stored 1 or a
		// missing key skips the picker.
		maxLevel=Math.min(20,prefs.getInt(String.format("GameLevel%d",levelMode),1));
		if(maxLevel>1)
		{
			removeChild(packPage,false);
			addChild(selectPage);
			setLevel(maxLevel);
		}
		else
		{
			// Sets the level explicitly because onStart reads currentLevel, which may hold a value
			// from earlier.
			currentLevel=1;
			onStart(null);
		}
	}
	
	public void createSelectPage()
	{
		selectPage=CCNode.node();
		
		// The atlas starts at '0' in 34 by 43 cells, so only digit strings should be shown.
		levelLabel=CCLabelAtlas.label("0","font.png",34,43,'0');
		levelLabel.setAnchorPoint(0.5f,0.5f);
		levelLabel.setPosition(G.width*0.5f,G.height*0.5f);
		selectPage.addChild(levelLabel);
		
		decrease=CCMenuItemImage.item("menu/arrow1.png","menu/arrow2.png",this,"onDecrease");
		decrease.setPosition(G.width*0.5f-150,G.height*0.5f);
		
		increase=CCMenuItemImage.item("menu/arrow1.png","menu/arrow2.png",this,"onIncrease");
		// Flips the shared arrow image so it points the other way.
		increase.setScaleX(-1);
		increase.setPosition(G.width*0.5f+150,G.height*0.5f);
		
		CCMenuItemImage start=CCMenuItemImage.item("menu/start1.png","menu/start2.png",this,"onStart");
		start.setPosition(G.width*0.5f,G.height*0.3f);
		
		CCMenuItemImage back=CCMenuItemImage.item("menu/back1.png","menu/back2.png",this,"onBack2");
		back.setPosition(G.width*0.09f,G.height*0.06f);

		CCMenu menu=CCMenu.menu(decrease,increase,start,back);
		menu.setPosition(0,0);
		selectPage.addChild(menu);
	}
	
	public void setLevel(int level)
	{
		// Clamps only the top; callers keep level at 1 or above.
		currentLevel=level>20?20:level;
		// Each arrow is dimmed and disabled at its end of the range, e.g. at 1 of 7 only increase
		// works.
		decrease.setOpacity(currentLevel>1?255:128);
		decrease.setIsEnabled(currentLevel>1);
		increase.setOpacity(currentLevel>=maxLevel?128:255);
		increase.setIsEnabled(currentLevel<maxLevel);
		// Pads to two digits, e.g. 5 shows as "05".
		levelLabel.setString(String.format("%02d",currentLevel));
	}
	
	public void onDecrease(Object sender)
	{
		if(G.sound) G.soundClick.start();
		if(currentLevel>1) setLevel(currentLevel-1);
	}
	
	public void onIncrease(Object sender)
	{
		if(G.sound) G.soundClick.start();
		if(currentLevel<maxLevel) setLevel(currentLevel+1);
	}
	
	public void onStart(Object sender)
	{
		G.showLayer(new GameLayer(levelMode,currentLevel,true));
	}
	
	public void onBack2(Object sender)
	{
		// A new layer re-reads preferences and starts again on the pack page.
		G.showLayer(new SelectLayer(false));
	}
	
	@Override
	public boolean ccKeyDown(int keyCode,KeyEvent event)
	{
		if(keyCode!=KeyEvent.KEYCODE_BACK) return false;
		// A parentless picker means the pack page is showing.
		if(selectPage.getParent()==null) onBack1(null);
		else onBack2(null);
		return true;
	}
}
