package com.calmeza.mauf.api.response.o0;

import com.google.gson.a.a_2;
import com.google.gson.a.c;

/**
 * Sizes and frame layout are Integer, so missing values stay null rather than 0. Sprite image
 * fields accept any JSON value.
 */
public class Sticker {
  @a_2
  @c(a = "frame_count")
  public Integer frameCount;
  @a_2
  @c(a = "padded_sprite_image")
  public Object paddedSpriteImage;
  @a_2
  @c(a = "width")
  public Integer width;
  @a_2
  @c(a = "id")
  public String id;
  @a_2
  @c(a = "pack")
  public Pack pack;
  @a_2
  @c(a = "label")
  public String label;
  @a_2
  @c(a = "frames_per_row")
  public Integer framesPerRow;
  @a_2
  @c(a = "sprite_image_2x")
  public Object spriteImage2x;
  @a_2
  @c(a = "url")
  public String url;
  @a_2
  @c(a = "frame_rate")
  public Integer frameRate;
  @a_2
  @c(a = "height")
  public Integer height;
  @a_2
  @c(a = "padded_sprite_image_2x")
  public Object paddedSpriteImage2x;
  @a_2
  @c(a = "sprite_image")
  public Object spriteImage;
  @a_2
  @c(a = "frames_per_column")
  public Integer framesPerColumn;
}
